/*
 * Lookups that each answer 1 for every input, so no number is ever treated as unknown.
 */
package unnamed;

/**
 * Enum number lookups named by the message number checks (Filters); a result of 0 means unknown. The
 * enums' number sets are not kept (the message infos are blank), so every number is known.
 */
public final class EnumNumbers {
  private EnumNumbers() {}

  public static int forFilter0(int number) {
    // The number is never read; only the non-zero result matters to callers that test against 0.
    return 1;
  }

  public static int forFilter2(int number) {
    return 1;
  }

  public static int forFilter4(int number) {
    return 1;
  }

  public static int forFilter6(int number) {
    return 1;
  }

  public static int forFilter7(int number) {
    return 1;
  }

  public static int forFilter14(int number) {
    return 1;
  }
}
