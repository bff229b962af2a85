// Stand-in for Kotlin's char progression iterator under its short name: the field a tells whether a char follows, a() gives it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class khc implements Iterator<Character> {
  private final int last;
  private final int step;
  private int next;
  public boolean a;

  public khc(char first, char last, int step) {
    this.step = step;
    this.last = last;
    this.a = step > 0 ? first <= last : first >= last;
    this.next = this.a ? first : last;
  }

  /** The next char. */
  public char a() {
    int value = this.next;
    if (value == this.last) {
      if (!this.a) {
        throw new NoSuchElementException();
      }
      this.a = false;
    } else {
      this.next += this.step;
    }
    return (char) value;
  }

  @Override
  public boolean hasNext() {
    return this.a;
  }

  @Override
  public Character next() {
    return a();
  }
}
