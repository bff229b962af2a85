// Stand-in for Kotlin's CharRange under its short name: the chars from start to endInclusive.
package unnamed;

public final class klk extends klj {
  public klk(char start, char endInclusive) {
    super(start, endInclusive, 1);
  }
}
