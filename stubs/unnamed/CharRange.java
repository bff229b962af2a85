// Stand-in for Kotlin's CharRange: the chars from start to endInclusive.
package unnamed;

public final class CharRange extends CharProgression {
  public CharRange(char start, char endInclusive) {
    super(start, endInclusive, 1);
  }
}
