/*
 * forNumber ignores its argument and always returns the one shared instance, so every number is
 * accepted.
 */
package unnamed;

/** An enum checked by Filters kind 13; its number set is not kept, so every number has a value. */
public final class Filter13Enum {
  private static final Filter13Enum KNOWN = new Filter13Enum();

  private Filter13Enum() {}

  public static Filter13Enum forNumber(int number) {
    return KNOWN;
  }
}
