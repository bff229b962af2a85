/*
 * Holds one predicate, the same InfoVerifier.ANY object that Defaults uses.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class DefaultEntryHolder {
  public static final IntPredicate defaultEntry = InfoVerifier.ANY;

  private DefaultEntryHolder() {}
}
