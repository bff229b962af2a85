/*
 * Single-instance type whose forNumber maps every int to the same value.
 */
package unnamed;

/** An enum checked by FeatureCheck kind 9; its number set is not kept, so every number has a value (see InfoVerifier). */
public final class Tier {
  private static final Tier KNOWN = new Tier();

  private Tier() {}

  public static Tier forNumber(int number) {
    return KNOWN;
  }
}
