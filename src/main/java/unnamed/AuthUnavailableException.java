/*
 * Carries only a message, passed unchanged to Exception.
 */
package unnamed;

/** Play services is not there to read the device's Google accounts. */
public class AuthUnavailableException extends Exception {
  public AuthUnavailableException(String message) {
    super(message);
  }
}
