/*
 * forFilter15 ignores its argument and always returns 1.
 */
package unnamed;

/** An enum number lookup of Filters; as in EnumNumbers, the number set is not kept and every number is known. */
public final class OtherEnumNumbers {
  private OtherEnumNumbers() {}

  public static int forFilter15(int number) {
    return 1;
  }
}
