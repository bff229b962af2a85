/*
 * Asks the server to send a password reset email. The constructor builds a request body from the
 * email and ActionCodeSettings. startOperation POSTs the body to the OOB confirmation code
 * endpoint, and performOperation returns no value.
 */
package unnamed;

import com.google.firebase.auth.ActionCodeSettings;

public final class SendPasswordResetEmailRequest extends AuthRequest2 {

  private final String operationName;
  /**
   * Holds email, settings, tenant and captcha response; the request type is set at construction.
   */
  private final PasswordResetRequestBody passwordResetRequest;

  /**
   * actionCodeSettings must not be null here, since its request type is read before anything else
   * is stored.
   */
  public SendPasswordResetEmailRequest(String email, ActionCodeSettings actionCodeSettings, String tenantId, String captchaResponse) {
    // Passes 4 as the request type to AuthRequest2.
    super(4);
    PlayServicesPreconditions.requireNonEmpty(email, "email cannot be null or empty");
    this.passwordResetRequest = new PasswordResetRequestBody(actionCodeSettings.getRequestType());
    PasswordResetRequestBody obj = this.passwordResetRequest;
    PlayServicesPreconditions.checkNotEmpty(email);
    obj.email = email;
    this.passwordResetRequest.actionCodeSettings = actionCodeSettings;
    this.passwordResetRequest.tenantId = tenantId;
    this.passwordResetRequest.captchaResponse = captchaResponse;
    this.operationName = "sendPasswordResetEmail";
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }

  @Override
  public final void performOperation() {
    setResult(null);
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    PasswordResetRequestBody request = this.passwordResetRequest;
    PlayServicesPreconditions.checkNotNull(request);
    PlayServicesPreconditions.checkNotEmpty(request.email);
    AuthListener2 listener = this.authListener;
    PlayServicesPreconditions.checkNotNull(listener);
    AuthTokenHolder tokenHandler = apiClient.authHandler;
    CallbackSet cbs = new CallbackSet(listener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotEmpty(request.email);
    Object restClientRef = tokenHandler.delegate;
    // Callback mode 1 is used for the OOB code response.
    RefreshCallback cb = new RefreshCallback(cbs, 1);
    PlayServicesPreconditions.checkNotNull(request);
    // When settings are present, their locale header is written into the REST client's request
    // config before the POST is sent.
    if (request.actionCodeSettings != null) {
      ((AuthRestClient) restClientRef).getRequestConfig().localeHeader =
          request.actionCodeSettings.getLocaleHeader();
    }
    AuthRestClient restClient = (AuthRestClient) restClientRef;
    CallbackSet endpoint = restClient.postCallbacks;
    // POSTs the body to getOobConfirmationCode with the API key and expects an OobCodeResponse.
    AuthRequestFactory.sendPost(
        endpoint.buildUrl("/getOobConfirmationCode", restClient.apiKey),
        request,
        cb,
        OobCodeResponse.class,
        (ResponseListener) endpoint.responseListener);
  }
}
