/*
 * Has only an empty public constructor and no fields.
 */
package unnamed;

/** Registry binding of the reCAPTCHA client's verification flow; it keeps no state. */
public final class AuthFlow {
  public AuthFlow() {}
}
