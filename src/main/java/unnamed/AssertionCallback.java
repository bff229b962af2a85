/*
 * Links a token step to the next network step in the credential flows, picking its role from type.
 * With type 1 it takes a parsed token, sets it on a stored VerifyAssertionRequest and sends the
 * assertion, with an AuthTaskCallback of type 0 that reports back here. With type 0 it takes
 * fetched account info and passes the first user, with the token, to the CallbackSet reached
 * through a stored AuthTaskCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.api.model.GetTokenResponse;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import java.util.List;

final class AssertionCallback implements AuthCallback {
  /**
   * Holds the VerifyAssertionRequest for type 1 and the GetTokenResponse for type 0; each
   * constructor fills the fields from parameters in a different order.
   */
  final AbstractSafeParcelable owner;
  /**
   * Holds the CallbackSet for type 1 and the AuthCallback that receives raw failure text for type
   * 0.
   */
  final Object callback;
  /**
   * Holds the AuthTokenHolder for type 1, whose delegate sends the assertion, and the
   * AuthTaskCallback for type 0, whose target gets the user.
   */
  final Object request;
  private final int type;

  public AssertionCallback(
      AuthTokenHolder owner,
      VerifyAssertionRequest callback,
      CallbackSet request,
      int type) {
    this.type = type;
    this.owner = callback;
    this.callback = request;
    this.request = owner;
  }

  public AssertionCallback(
      AuthTaskCallback owner,
      AuthCallback callback,
      GetTokenResponse request,
      int type) {
    this.type = type;
    this.owner = request;
    this.callback = callback;
    this.request = owner;
  }

  @Override
  public final void onSuccess(Object resp) {
    if (this.type != 0) {
      GetTokenResponse tokenResponse = (GetTokenResponse) resp;
      ((VerifyAssertionRequest) this.owner).setReturnIdpCredential(true);
      String accessToken = tokenResponse.getAccessToken();
      ((VerifyAssertionRequest) this.owner).setCurrentIdToken(accessToken);
      AuthTaskCallback cb = new AuthTaskCallback(this, this, 0);
      Object restClient = ((AuthTokenHolder) this.request).delegate;
      VerifyAssertionRequest assertionRequest = (VerifyAssertionRequest) this.owner;
      ((AuthRestClient) restClient).verifyAssertion(assertionRequest, cb);
    } else {
      List users = ((GetAccountInfoResponse) resp).getUsers();
      // A null or empty user list is reported as the failure text "No users" instead of a user.
      if (users != null && !users.isEmpty()) {
        AuthTaskCallback cb = (AuthTaskCallback) this.request;
        GetTokenResponse tokenResponse = (GetTokenResponse) this.owner;
        AccountInfo user = (AccountInfo) users.get(0);
        ((CallbackSet) cb.target).onUserSuccess(tokenResponse, user);
      } else {
        ((AuthCallback) this.callback).onFailure("No users");
      }
    }
  }

  @Override
  public final void onFailure(String msg) {
    // Type 1 ends at a CallbackSet, so the message is turned into a Status; type 0 passes the raw
    // text on to an AuthCallback, which converts it itself.
    if (this.type != 0) {
      Object cb = this.callback;
      Status s = AuthRequestFactory.statusFromMessage(msg);
      ((CallbackSet) cb)
          .onFailure((Status) s);
    } else {
      ((AuthCallback) this.callback).onFailure(msg);
    }
  }
}
