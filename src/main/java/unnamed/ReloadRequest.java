/*
 * Refreshes the current user's data. Its token state is parsed and used to look up account info,
 * and the refreshed user is saved with no result value.
 */
package unnamed;

import com.google.firebase.auth.internal.DefaultFirebaseUser;

public final class ReloadRequest extends AuthRequest2 {

  public ReloadRequest() {
    super(2);
  }

  @Override
  public final String getOperationName() {
    return "reload";
  }

  @Override
  public final void performOperation() {
    DefaultFirebaseUser user = UserRefresher.createUser(this.firebaseApp, this.credentialStore);
    ((UserStore) this.userStore).saveUser(this.tokenResponse, user);
    // The result is null; callers see only that the reload finished.
    setResult(null);
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    String token = this.user.getSerializedCachedTokenState();
    PlayServicesPreconditions.checkNotEmpty(token);
    PlayServicesPreconditions.checkNotNull(this.authListener);
    CallbackSet listener = new CallbackSet(this.authListener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotEmpty(token);
    AuthTokenHolder tokenHolder = apiClient.authHandler;
    // Type 2 fetches account info with the access token, and AssertionCallback type 0 then passes
    // the first user on.
    tokenHolder.parseTokenResponse(token, new AuthTaskCallback(tokenHolder, listener, 2));
  }
}
