/*
 * forNumber ignores its argument and returns the one shared instance, so it never yields null.
 */
package unnamed;

/** An enum checked by FeatureCheck kind 10; its number set is not kept, so every number has a value (see InfoVerifier). */
public final class Mode {
  private static final Mode KNOWN = new Mode();

  private Mode() {}

  public static Mode forNumber(int number) {
    return KNOWN;
  }
}
