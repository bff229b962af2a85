/*
 * forNumber disregards the number and hands back one shared instance, so no input is ever
 * rejected.
 */
package unnamed;

/** An enum checked by Filters kind 16; its number set is not kept, so every number has a value. */
public final class Filter16Enum {
  private static final Filter16Enum KNOWN = new Filter16Enum();

  private Filter16Enum() {}

  public static Filter16Enum forNumber(int number) {
    return KNOWN;
  }
}
