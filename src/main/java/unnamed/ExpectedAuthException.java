/*
 * Carries an error code string beside the message, so callers can branch on the code without
 * parsing the text.
 */
package unnamed;

/** A sign-in failure the user caused, such as a wrong password or an unknown email (FirebaseAuthException). */
public class ExpectedAuthException extends Exception {
  public final String errorCode;

  public ExpectedAuthException(String errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
