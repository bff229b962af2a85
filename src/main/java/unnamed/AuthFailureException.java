/*
 * Carries only a message, passed unchanged to Exception.
 */
package unnamed;

/** Reading the device's Google accounts failed, but Play services can be repaired by the user. */
public class AuthFailureException extends Exception {
  public AuthFailureException(String message) {
    super(message);
  }
}
