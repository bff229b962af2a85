/*
 * Keeps only the email. execute completes its task before returning it.
 */
package unnamed;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

/** Asks for a sign-in link to be mailed (Firebase's send-link call); the stand-in auth records the request. */
public final class SendSignInLinkCall {
  private final String email;

  public SendSignInLinkCall(FirebaseAuth auth, String email, ActionCodeSettings settings) {
    this.email = email;
  }

  public Task2 execute(FirebaseAuth auth, String tenantId, Object settings) {
    ResultTaskImpl task = new ResultTaskImpl();
    // An email that has an account is recorded and succeeds with a null result. Any other email
    // fails with ERROR_USER_NOT_FOUND as an ExpectedAuthException.
    if (auth.hasAccount(email)) {
      auth.recordSignInLink(email);
      task.setResult(null);
    } else {
      task.setException(new ExpectedAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
    }
    return task;
  }
}
