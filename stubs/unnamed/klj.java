// Stand-in for Kotlin's CharProgression under its short name: the chars from first to last by step.
package unnamed;

public class klj implements Iterable<Character> {
  public final char first;
  public final char last;
  public final int step;

  public klj(char first, char last, int step) {
    if (step == 0) {
      throw new IllegalArgumentException("Step must be non-zero.");
    }
    this.first = first;
    this.last = last;
    this.step = step;
  }

  @Override
  public khc iterator() {
    return new khc(this.first, this.last, this.step);
  }
}
