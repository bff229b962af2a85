// Stand-in for Firebase's invalid-credentials exception: the signed-in user's credential is no longer valid.
package unnamed;

public class InvalidCredentialException extends AuthTokenException {
  public InvalidCredentialException(String message) {
    super(message);
  }
}
