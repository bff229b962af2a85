/*
 * Eight named predicates that all point at the one InfoVerifier.ANY object. They cannot be told
 * apart by identity or by behavior.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class Defaults {
  public static final IntPredicate BOUNDS_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate DEFAULT = InfoVerifier.ANY;
  public static final IntPredicate POSITION_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate RANGE_VERIFIER = InfoVerifier.ANY;
  public static final IntPredicate SCHEMA_ENTRY = InfoVerifier.ANY;
  public static final IntPredicate deviceInfoVerifier = InfoVerifier.ANY;
  public static final IntPredicate logEvent = InfoVerifier.ANY;
  public static final IntPredicate sessionInfoVerifier = InfoVerifier.ANY;

  private Defaults() {}
}
