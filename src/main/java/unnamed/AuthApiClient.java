/*
 * Entry point that sends assertion and password sign-ins through one AuthRestClient, wrapped in an
 * AuthTokenHolder. Each call wraps the caller's listener in a CallbackSet with the shared logger.
 * It then picks an AuthTaskCallback type to match the response it expects.
 */
package unnamed;

import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import java.util.HashMap;

public final class AuthApiClient {

  /**
   * Shared by the request classes when they wrap their own listeners.
   */
  public static final AuthLogger logger = new AuthLogger("FirebaseAuth", "FirebaseAuthFallback:");
  /**
   * Wraps the AuthRestClient; the request classes reach the client through its delegate field.
   */
  public final AuthTokenHolder authHandler;

  public AuthApiClient(AuthApp app) {
    PlayServicesPreconditions.checkNotNull(app);
    app.ensureValid();
    AuthConfig authConfig = AuthConfig.getInstance();
    AuthRestClient tokenHandler = new AuthRestClient(app, authConfig);
    this.authHandler = new AuthTokenHolder(tokenHandler);
    int version = AuthConstants.version;
    new HashMap<>();
  }

  public final void verifyAssertion(VerifyAssertionRequest credentialRequest,
      AuthListener2 listener) {
    PlayServicesPreconditions.checkNotNull(credentialRequest);
    PlayServicesPreconditions.checkNotNull(listener);
    CallbackSet apiClientHolder = new CallbackSet(listener, logger);
    PlayServicesPreconditions.checkNotNull(credentialRequest);
    // Asks for the IdP credential in the response before sending; the request object passed in is
    // changed in place.
    credentialRequest.setReturnIdpCredential(true);
    AuthTokenHolder authTokenHandler = authHandler;
    // Type 3 falls into the last branch of AuthTaskCallback.onSuccess, which returns a pending
    // result when the server sends a pending credential.
    AuthTaskCallback cb = new AuthTaskCallback(authTokenHandler, apiClientHolder, 3);
    ((AuthRestClient) authTokenHandler.delegate).verifyAssertion(credentialRequest, cb);
  }

        public final void verifyPassword(String email, String password, String tenantId
                , String captchaResponse, AuthListener2 listener) {
    PlayServicesPreconditions.checkNotEmpty(email);
    PlayServicesPreconditions.checkNotEmpty(password);
    PlayServicesPreconditions.checkNotNull(listener);
    PlayServicesPreconditions.checkNotNull(listener);
    CallbackSet cb = new CallbackSet(listener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotEmpty(email);
    PlayServicesPreconditions.checkNotEmpty(password);
    VerifyPasswordRequest verifyRequest =
          new VerifyPasswordRequest(email, password, tenantId, captchaResponse);
    AuthTokenHolder authTokenHandler = authHandler;
    // Type 1 makes AuthTaskCallback read a VerifyPasswordResponse and build a Bearer token from
    // it.
    AuthTaskCallback apiClientCallback = new AuthTaskCallback(authTokenHandler, cb, 1);
    AuthRestClient restClient = (AuthRestClient) authTokenHandler.delegate;
    CallbackSet endpoint = restClient.postCallbacks;
    // POSTs to the verifyPassword path built with the client's API key.
    AuthRequestFactory.sendPost(
        endpoint.buildUrl("/verifyPassword", restClient.apiKey),
        verifyRequest,
        apiClientCallback,
        VerifyPasswordResponse.class,
        (ResponseListener) endpoint.responseListener);
  }
}
