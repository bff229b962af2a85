/*
 * forNumber returns one shared instance for any argument, so 0 and 999 give the same non-null
 * object.
 */
package unnamed;

/**
 * An enum checked by EventValidator whose values are not in the tree; its number set is not kept, so every
 * number reads as known (see InfoVerifier).
 */
public final class SlotNineType {
  private static final SlotNineType KNOWN = new SlotNineType();

  private SlotNineType() {}

  public static SlotNineType forNumber(int number) {
    return KNOWN;
  }
}
