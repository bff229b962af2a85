package unnamed;

/** A failure of the reCAPTCHA client as callers see it: one status code. */
public final class Status2 extends Exception {
  public final StatusCode code;

  public Status2(StatusCode code) {
    this.code = code;
  }
}
