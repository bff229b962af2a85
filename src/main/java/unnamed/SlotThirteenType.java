/*
 * Every number, whether 0, 13 or negative, gives the same shared non-null instance from forNumber.
 */
package unnamed;

/**
 * An enum checked by EventValidator whose values are not in the tree; its number set is not kept, so every
 * number reads as known (see InfoVerifier).
 */
public final class SlotThirteenType {
  private static final SlotThirteenType KNOWN = new SlotThirteenType();

  private SlotThirteenType() {}

  public static SlotThirteenType forNumber(int number) {
    return KNOWN;
  }
}
