/*
 * Signs in with a federated credential by sending a VerifyAssertionRequest through AuthApiClient.
 * It then saves the resulting user and token and returns them as an auth result.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;

public final class SignInWithCredentialRequest extends AuthRequest2 {

  private final VerifyAssertionRequest credentialRequest;

  public SignInWithCredentialRequest(AuthCredential authCredential, String key) {
    super(2);
    // The optional key goes into the assertion request; unlike reauthentication, auto-create is
    // left unchanged.
    this.credentialRequest = AuthRequestFactory.createVerifyAssertionRequest(authCredential, key);
  }

  @Override
  public final String getOperationName() {
    return "signInWithCredential";
  }

  @Override
  public final void performOperation() {
    DefaultFirebaseUser user = UserRefresher.createUser(this.firebaseApp, this.credentialStore);
    ((UserStore) this.userStore).saveUser(this.tokenResponse, user);
    setResult(new DefaultAuthResult(user));
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    // Goes through the type 3 AuthTaskCallback, so a pending credential can end the flow before
    // any user is built.
    apiClient.verifyAssertion(this.credentialRequest, this.authListener);
  }
}
