// Stand-in for Firebase's FirebaseAuthException: a failed ID-token request; the message names the error code.
package unnamed;

public class AuthTokenException extends Exception {
  public AuthTokenException(String message) {
    super(message);
  }
}
