/*
 * Three named number checks, kindFilter, modeFilter and stateFilter, all pointing at the single
 * InfoVerifier.ANY object.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class EnumFilters {
  public static final IntPredicate kindFilter = InfoVerifier.ANY;
  public static final IntPredicate modeFilter = InfoVerifier.ANY;
  public static final IntPredicate stateFilter = InfoVerifier.ANY;

  private EnumFilters() {}
}
