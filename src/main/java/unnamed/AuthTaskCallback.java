/*
 * Callback for REST steps whose result handling depends on type. Type 0 finishes an assertion
 * started by AssertionCallback; type 1 handles password responses; type 2 uses a token to fetch
 * account info; any other value handles assertion responses. Success data goes through
 * AuthTokenHolder or straight to a CallbackSet, and failures become a Status, except for type 0.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.api.model.GetTokenResponse;

final class AuthTaskCallback implements AuthCallback {

  /**
   * An AssertionCallback for type 0 and an AuthTokenHolder for the other types.
   */
  final Object owner;
  /**
   * A CallbackSet for every type but 0, where it is the AuthCallback that gets raw failure text.
   */
  final Object target;
  private final int type;

  public AuthTaskCallback(Object owner, Object target, int type) {
    this.type = type;
    this.target = target;
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object resp) {
    int type = this.type;
    if (type == 0) {
      SignInRequest2 response = (SignInRequest2) resp;
      // The AssertionCallback that made this callback supplies both the token holder and the
      // CallbackSet.
      AssertionCallback assertionCallback = (AssertionCallback) owner;
      Object tokenHolder = assertionCallback.request;
      CallbackSet callbacks = (CallbackSet) assertionCallback.callback;
      ((AuthTokenHolder) tokenHolder).handleCredentialRequest(response, callbacks, this);
    } else if (type == 1) {
      VerifyPasswordResponse response = (VerifyPasswordResponse) resp;
      // A pending credential means sign-in needs more steps, so a PendingAuthResult goes out with
      // no credential and no token is built.
      if (!TextUtils.isEmpty(response.pendingCredential)) {
        PendingAuthResult result =
            new PendingAuthResult(response.pendingCredential, response.pendingInfo, null);
        ((CallbackSet) this.target).onSuccess(result);
      } else {
        // Builds a Bearer token from the password response; expiresIn is boxed to a Long.
        GetTokenResponse tokenResponse =
            new GetTokenResponse(
                response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
        AuthTokenHolder.sendTokenResponse(
            (AuthTokenHolder) this.owner,
            tokenResponse,
            (String) null,
            (Boolean) false,
            (CallbackSet) this.target,
            this);
      }
    } else if (type == 2) {
      GetTokenResponse tokenResponse = (GetTokenResponse) resp;
      String accessToken = tokenResponse.getAccessToken();
      AccountInfoRequest request = new AccountInfoRequest(accessToken);
      // Passes this callback twice: as the AuthTaskCallback whose target gets the user, and as the
      // AuthCallback for failures, which this type turns into a Status.
      AssertionCallback cb = new AssertionCallback(this, this, tokenResponse, 0);
      ((AuthRestClient) ((AuthTokenHolder) this.owner).delegate)
          .requestAccessToken(request, cb);
    } else {
      SignInRequest2 response = (SignInRequest2) resp;
      // Unlike type 1, the pending result here carries the response's credential.
      if (!TextUtils.isEmpty(response.pendingCredential)) {
        PendingAuthResult result =
            new PendingAuthResult(
                response.pendingCredential,
                response.pendingInfo,
                response.getCredential());
        ((CallbackSet) this.target).onSuccess(result);
      } else {
        ((AuthTokenHolder) this.owner)
            .handleCredentialRequest(response, (CallbackSet) this.target, this);
      }
    }
  }

  @Override
  public final void onFailure(String msg) {
    int type = this.type;
    Object cb;
    Status s;
    if (type == 0) {
      ((AuthCallback) this.target).onFailure(msg);
    } else if (type == 1) {
      cb = this.target;
      s = AuthRequestFactory.statusFromMessage(msg);
      ((CallbackSet) cb)
          .onFailure((Status) s);
    } else if (type == 2) {
      cb = this.target;
      s = AuthRequestFactory.statusFromMessage(msg);
      ((CallbackSet) cb)
          .onFailure((Status) s);
    } else {
      cb = this.target;
      s = AuthRequestFactory.statusFromMessage(msg);
      ((CallbackSet) cb)
          .onFailure((Status) s);
    }
  }
}
