/*
 * Holds one email and password. On execute it settles a task from the auth's stored accounts:
 * success with the auth's e value, or an ExpectedAuthException.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** One email/password sign-in (Firebase's password sign-in call), checked against the accounts the auth keeps. */
public final class SignInWithPasswordCall {
  private final String email;
  private final String password;

  public SignInWithPasswordCall(FirebaseAuth auth, String email, boolean unusedLink, String continueUrl, String password, String tenantId) {
    this.email = email;
    this.password = password;
  }

  /** The task fails with an expected auth error when the email is unknown or the password wrong. */
  public Task2 execute(FirebaseAuth auth, String tenantId, Object settings) {
    ResultTaskImpl task = new ResultTaskImpl();
    // A non-null checkPassword result means the pair matched, and only then does the task succeed.
    if (auth.checkPassword(email, password) != null) {
      task.setResult(auth.e);
    } else if (!auth.hasAccount(email)) {
      task.setException(new ExpectedAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
    } else {
      task.setException(new ExpectedAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
    }
    return task;
  }
}
