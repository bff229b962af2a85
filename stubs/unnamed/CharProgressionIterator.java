// Stand-in for Kotlin's char progression iterator: the field hasNext tells whether a char follows, nextChar() gives it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharProgressionIterator implements Iterator<Character> {
  private final int last;
  private final int step;
  private int next;
  public boolean hasNext;

  public CharProgressionIterator(char first, char last, int step) {
    this.step = step;
    this.last = last;
    this.hasNext = step > 0 ? first <= last : first >= last;
    this.next = this.hasNext ? first : last;
  }

  /** The next char. */
  public char nextChar() {
    int value = this.next;
    if (value == this.last) {
      if (!this.hasNext) {
        throw new NoSuchElementException();
      }
      this.hasNext = false;
    } else {
      this.next += this.step;
    }
    return (char) value;
  }

  @Override
  public boolean hasNext() {
    return this.hasNext;
  }

  @Override
  public Character next() {
    return nextChar();
  }
}
