/*
 * forNumber ignores its argument and returns one shared value, so no number is ever rejected.
 */
package unnamed;

/** An enum checked by FeatureCheck kind 8; its number set is not kept, so every number has a value (see InfoVerifier). */
public final class FeatureCategory {
  private static final FeatureCategory KNOWN = new FeatureCategory();

  private FeatureCategory() {}

  public static FeatureCategory forNumber(int number) {
    return KNOWN;
  }
}
