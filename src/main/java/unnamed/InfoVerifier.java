/*
 * test is overridden to return true, and every other IntPredicate name reaches test around the
 * ring, so all of them accept any number.
 */
package unnamed;

/** A number check named by a message info whose number set is not kept (the info strings are blank); it accepts
 * any number. The runtime never reads message infos. */
public final class InfoVerifier implements IntPredicate, NumberVerifier {
  public static final InfoVerifier ANY = new InfoVerifier();

  private InfoVerifier() {}

  @Override
  public boolean test(int value) {
    return true;
  }
}
