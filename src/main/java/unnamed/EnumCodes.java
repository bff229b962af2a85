/*
 * Turns enum numbers into codes by adding one, with a guard so that no code is ever zero.
 */
package unnamed;

/**
 * Number-to-code lookups of enums checked by the message verifiers (0 = unknown number). The enums' number sets
 * are not kept, so every number gets a non-zero code (see InfoVerifier).
 */
public final class EnumCodes {
  private EnumCodes() {}

  static int anyCode(int number) {
    // Number 5 gives 6; only -1 would give 0, so it maps to 1 instead, and Integer.MAX_VALUE wraps
    // to a negative, non-zero code.
    return number + 1 == 0 ? 1 : number + 1;
  }

  public static int codeForSlot3(int number) {
    return anyCode(number);
  }

  public static int codeForSlot12(int number) {
    return anyCode(number);
  }
}
