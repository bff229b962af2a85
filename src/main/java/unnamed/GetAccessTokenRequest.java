/*
 * Trades a refresh token for a new access token and stores the result. startOperation sends the
 * exchange through the AuthRestClient. performOperation then fills in a missing refresh token,
 * saves the user and returns the parsed access token.
 */
package unnamed;

import android.text.TextUtils;

public final class GetAccessTokenRequest extends AuthRequest2 {

  private final String refreshToken;

  public GetAccessTokenRequest(String refreshToken) {
    // Passes 1 as the request type to AuthRequest2.
    super(1);
    PlayServicesPreconditions.requireNonEmpty(refreshToken, "refresh token cannot be null");
    this.refreshToken = refreshToken;
  }

  @Override
  public final String getOperationName() {
    return "getAccessToken";
  }

  @Override
  public final void performOperation() {
    // Keeps a refresh token in the saved token: if the response has none, the one used for this
    // request is stored.
    if (TextUtils.isEmpty(this.tokenResponse.getRefreshToken())) {
      this.tokenResponse.setRefreshToken(this.refreshToken);
    }
    ((UserStore) this.userStore).saveUser(this.tokenResponse, this.user);
    setResult(GetTokenResultFactory.parseToken(this.tokenResponse.getAccessToken()));
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    String str = this.refreshToken;
    PlayServicesPreconditions.checkNotEmpty(str);
    AuthListener2 listener = this.authListener;
    PlayServicesPreconditions.checkNotNull(listener);
    CallbackSet listenerCallbacks = new CallbackSet(listener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotEmpty(str);
    RecaptchaRequest2 request = new RecaptchaRequest2(str);
    Object restClient = apiClient.authHandler.delegate;
    // Callback mode 0 is used for the refresh-token exchange.
    RefreshCallback refreshCallback = new RefreshCallback(listenerCallbacks, 0);
    ((AuthRestClient) restClient).exchangeRefreshToken(request, refreshCallback);
  }
}
