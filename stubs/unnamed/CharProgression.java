// Stand-in for Kotlin's CharProgression: the chars from first to last by step.
package unnamed;

public class CharProgression implements Iterable<Character> {
  public final char first;
  public final char last;
  public final int step;

  public CharProgression(char first, char last, int step) {
    if (step == 0) {
      throw new IllegalArgumentException("Step must be non-zero.");
    }
    this.first = first;
    this.last = last;
    this.step = step;
  }

  @Override
  public CharProgressionIterator iterator() {
    return new CharProgressionIterator(this.first, this.last, this.step);
  }
}
