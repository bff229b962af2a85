/*
 * forNumber ignores its argument and hands back one shared instance, so -5 and 42 both map to it.
 */
package unnamed;

/**
 * An enum checked by EventValidator whose values are not in the tree; its number set is not kept, so every
 * number reads as known (see InfoVerifier).
 */
public final class SlotNineteenType {
  private static final SlotNineteenType KNOWN = new SlotNineteenType();

  private SlotNineteenType() {}

  public static SlotNineteenType forNumber(int number) {
    return KNOWN;
  }
}
