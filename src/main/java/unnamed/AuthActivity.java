/*
 * Holds a task and settles it: setResult and setException pass through to the task, while setError
 * only records the exception and leaves the task alone.
 */
package unnamed;

/** Completes a task with a failure (a Play-services TaskCompletionSource). */
public class AuthActivity {
  public Exception error;
  /** The task this source settles. */
  public final ResultTaskImpl<Object> task = new ResultTaskImpl<>();

  public AuthActivity() {}

  /** The pool key of a reCAPTCHA request, made from the client's cache. */
  public AuthActivity(Object cache) {}

  public void setError(Exception error) {
    this.error = error;
  }

  public void setResult(Object result) {
    task.setResult(result);
  }

  public void setException(Exception e) {
    this.error = e;
    task.setException(e);
  }
}
