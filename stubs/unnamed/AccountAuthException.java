// Stand-in for Play services' GoogleAuthException under the name the auth interceptor catches.
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

public class AccountAuthException extends GoogleAuthException {
  public AccountAuthException(String message) {
    super(message);
  }
}
