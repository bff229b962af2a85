package unnamed;

/** Completes a task with a failure (a Play-services TaskCompletionSource). */
public class AuthActivity {
  public Exception error;

  public void setError(Exception error) {
    this.error = error;
  }
}
