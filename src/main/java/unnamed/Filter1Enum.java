/*
 * Every number maps to the same single instance, because forNumber never reads its argument.
 */
package unnamed;

/** An enum checked by Filters kind 1; its number set is not kept, so every number has a value. */
public final class Filter1Enum {
  private static final Filter1Enum KNOWN = new Filter1Enum();

  private Filter1Enum() {}

  public static Filter1Enum forNumber(int number) {
    return KNOWN;
  }
}
