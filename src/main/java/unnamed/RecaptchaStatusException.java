/*
 * No message or cause reaches Exception, so getMessage() is null and the status code is the only
 * detail.
 */
package unnamed;

/** A failure of the reCAPTCHA client as callers see it: one status code. */
public final class RecaptchaStatusException extends Exception {
  public final StatusCode code;

  public RecaptchaStatusException(StatusCode code) {
    this.code = code;
  }
}
