/*
 * All three checks are the same InfoVerifier.ANY object, so they share its behaviour and its
 * identity.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class ValueChecks {
  public static final IntPredicate EXPORT_REQUEST_CHECK = InfoVerifier.ANY;
  public static final IntPredicate PROFILE_CONFIG_CHECK = InfoVerifier.ANY;
  public static final IntPredicate TIMELINE_CHECK = InfoVerifier.ANY;

  private ValueChecks() {}
}
