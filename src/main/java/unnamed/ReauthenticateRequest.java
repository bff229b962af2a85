/*
 * Reauthenticates with a credential through the shared assertion path. It accepts the result only
 * when it resolves to the same uid as the current user.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;

public final class ReauthenticateRequest extends AuthRequest2 {

  private final VerifyAssertionRequest reauthRequest;

  public ReauthenticateRequest(AuthCredential authCredential, String key) {
    super(2);
    VerifyAssertionRequest request = AuthRequestFactory.createVerifyAssertionRequest(authCredential, key);
    // Turns off auto-create on the assertion request before it is stored.
    request.setAutoCreate(false);
    this.reauthRequest = request;
  }

  @Override
  public final String getOperationName() {
    return "reauthenticateWithCredentialWithData";
  }

  @Override
  public final void performOperation() {
    DefaultFirebaseUser user = UserRefresher.createUser(this.firebaseApp, this.credentialStore);
    // The uids are compared without regard to case; a match saves the token and user and returns
    // an auth result.
    if (this.user.getUid().equalsIgnoreCase(user.getUid())) {
      ((UserStore) this.userStore).saveUser(this.tokenResponse, user);
      setResult(new DefaultAuthResult(user));
      return;
    }
    // A different uid gives failure Status 17024 and saves nothing.
    setFailure(new Status(17024));
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    apiClient.verifyAssertion(this.reauthRequest, this.authListener);
  }
}
