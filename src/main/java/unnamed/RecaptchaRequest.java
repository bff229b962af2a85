/*
 * Holds one string, fixed at construction; a null is not rejected.
 */
package unnamed;

/** One reCAPTCHA execution asked of a session: the action name it is run for. */
public final class RecaptchaRequest {
  public final String url;

  public RecaptchaRequest(String url) {
    this.url = url;
  }
}
