/*
 * Links a federated credential to the signed-in user. The current user's cached token state is
 * parsed first. An AssertionCallback of type 1 then sends the assertion with that token, and
 * performOperation saves the resulting user and returns it.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;
import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;

public final class LinkCredentialRequest extends AuthRequest2 {

  private final VerifyAssertionRequest federatedRequest;

  public LinkCredentialRequest(AuthCredential authCredential) {
    super(2);
    // A null key is passed when the assertion request is built from the credential.
    this.federatedRequest = AuthRequestFactory.createVerifyAssertionRequest(authCredential, (String) null);
  }

  @Override
  public final String getOperationName() {
    return "linkFederatedCredential";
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
    // The current user's serialized token state must not be empty, because linking sends it as the
    // current id token.
    String token = this.user.getSerializedCachedTokenState();
    PlayServicesPreconditions.checkNotEmpty(token);
    VerifyAssertionRequest request = this.federatedRequest;
    PlayServicesPreconditions.checkNotNull(request);
    PlayServicesPreconditions.checkNotNull(this.authListener);
    CallbackSet listener = new CallbackSet(this.authListener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotEmpty(token);
    PlayServicesPreconditions.checkNotNull(request);
    // Chain: parsed token goes to AssertionCallback type 1, then verifyAssertion, then
    // AuthTaskCallback type 0, then handleCredentialRequest.
    apiClient.authHandler
        .parseTokenResponse(
            token, new AssertionCallback(apiClient.authHandler, request, listener, 1));
  }
}
