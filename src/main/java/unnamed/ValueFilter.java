/*
 * All three filters are the same InfoVerifier.ANY object, so they behave identically and compare
 * equal by reference.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class ValueFilter {
  public static final IntPredicate contentTypeFilter = InfoVerifier.ANY;
  public static final IntPredicate errorTypeFilter = InfoVerifier.ANY;
  public static final IntPredicate valueFilter = InfoVerifier.ANY;

  private ValueFilter() {}
}
