/*
 * Holds one site key with its config, request builder and init-state checker, and keeps the
 * verdicts it is given, by key. Creating, refreshing and sending all throw the same
 * network-category ClientException, so any flow that needs the server stops there. buildResponse
 * and handleResponse only pass data along.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the reCAPTCHA server for one site key: creates and refreshes the session, sends an
 * execution and turns the answer into a token. No server is reachable from this program, so the
 * calls that need one fail with a network ClientException.
 */
public final class ServiceClient {
  /** The token an execution ends with. */
  public static final class Verdict {
    public final String name;

    public Verdict(String name) {
      this.name = name;
    }
  }

  public final String siteKey;
  public final AppConfig config;
  public final RequestBuilder builder;
  public final InitStateChecker cache;
  /**
   * Only storeResult writes this map, and it does so under the object's lock.
   */
  private final Map<String, Verdict> results = new HashMap<>();

  public ServiceClient(String siteKey, AppConfig config, RequestBuilder builder, InitStateChecker cache) {
    this.siteKey = siteKey;
    this.config = config;
    this.builder = builder;
    this.cache = cache;
  }

  public final ProtoResponse createSession(long timeoutMs) throws ClientException {
    throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_81);
  }

  public final void refreshSession(ProtoResponse session, long timeoutMs) throws ClientException {
    throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_81);
  }

  public final ProtoResponse sendRequest(String key, long timeoutMs) throws ClientException {
    throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_81);
  }

  public final ProtoResponse buildResponse(RecaptchaRequest request, ProtoResponse response, ProtoResponse session) {
    // The response comes back as it is; the request and the session do not change it.
    return response;
  }

  public final Verdict handleResponse(ProtoResponse response, String key, long timeoutMs) {
    // The token is the response's d field. For example, a response whose d is "abc" gives a
    // Verdict named "abc".
    return new Verdict(response.d);
  }

  public final synchronized void storeResult(String key, Verdict result) {
    // A second result for the same key replaces the first.
    this.results.put(key, result);
  }
}
