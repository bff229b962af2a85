/*
 * Holds one number check, DEFAULT, which is the very same object as InfoVerifier.ANY.
 */
package unnamed;

/** Objects named in message infos (number checks, entry defaults); see InfoVerifier. */
public final class EntryVerifiers {
  public static final IntPredicate DEFAULT = InfoVerifier.ANY;

  private EntryVerifiers() {}
}
