/*
 * Fetches the reCAPTCHA configuration with a GET built from RecaptchaParams, and returns whatever
 * result the callback stored, unchanged.
 */
package unnamed;

public final class GetRecaptchaConfigRequest extends AuthRequest2 {

  /**
   * Built from the site key; supplies clientType and version for the query.
   */
  private final RecaptchaParams recaptchaParams;

  public GetRecaptchaConfigRequest(String recaptchaSiteKey) {
    super(10);
    PlayServicesPreconditions.checkNotEmpty("RECAPTCHA_ENTERPRISE");
    this.recaptchaParams = new RecaptchaParams(recaptchaSiteKey);
  }

  @Override
  public final String getOperationName() {
    return "getRecaptchaConfig";
  }

  @Override
  public final void performOperation() {
    // Returns the response that was set as the result, with no further work.
    setResult(this.result);
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    RecaptchaParams params = this.recaptchaParams;
    PlayServicesPreconditions.checkNotNull(params);
    CallbackSet listener = new CallbackSet(authListener, AuthApiClient.logger);
    PlayServicesPreconditions.checkNotNull(params);
    Object restClientRef = apiClient.authHandler.delegate;
    // Callback mode 2 is used for the reCAPTCHA config response.
    RefreshCallback cb = new RefreshCallback(listener, 2);
    PlayServicesPreconditions.checkNotNull(params);
    AuthRestClient restClient = (AuthRestClient) restClientRef;
    CallbackSet endpoint = restClient.requestCallbacks;
    // clientType and version are appended with '&', so they follow the query that buildUrl has
    // already put on the URL.
    AuthRequestFactory.sendGet(
        endpoint.buildUrl("/recaptchaConfig", restClient.apiKey)
            + "&clientType=" + params.clientType
            + "&version=" + params.version,
        cb,
        RecaptchaConfigResponse.class,
        (ResponseListener) endpoint.responseListener);
  }
}
