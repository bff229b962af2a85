package unnamed;

/** Completes a task with a failure (a Play-services TaskCompletionSource). */
public class AuthActivity {
  public Exception error;

  public AuthActivity() {}

  /** The pool key of a reCAPTCHA request, made from the client's cache. */
  public AuthActivity(Object cache) {}

  public void setError(Exception error) {
    this.error = error;
  }
}
