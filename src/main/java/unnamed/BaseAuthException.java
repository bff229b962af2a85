/*
 * Adds nothing to Exception but the message constructor.
 */
package unnamed;

/** The base of the Firebase Auth errors that carry a message (FirebaseAuthApiException and its kinds). */
public class BaseAuthException extends Exception {
  public BaseAuthException(String message) {
    super(message);
  }
}
