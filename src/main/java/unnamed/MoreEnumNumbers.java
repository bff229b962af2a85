/*
 * Each lookup ignores its argument and returns the constant 1 whatever number is passed; e.g.
 * forFilter8(-5) gives 1.
 */
package unnamed;

/** More enum number lookups of Filters; as in EnumNumbers, the number sets are not kept and every number is known. */
public final class MoreEnumNumbers {
  private MoreEnumNumbers() {}

  public static int forFilter8(int number) {
    return 1;
  }

  public static int forFilter10(int number) {
    return 1;
  }

  public static int forFilter12(int number) {
    return 1;
  }
}
