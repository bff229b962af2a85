/*
 * Reports the end of one step to a CallListener. succeed and finish send a ProgramCall of the
 * step's kind with a null error, while fail and finishWithError send one that carries the
 * exception. Nothing is sent when the listener is null, as it is after the private constructor.
 * beginSpan gives a span whose close does nothing.
 */
package unnamed;

/** Starts trace sections. */
public final class Tracer {
  private Tracer() {
    this.kind = 0;
    this.listener = null;
  }

  // A span of one reCAPTCHA step (RequestBuilder.build): its end goes to the request's listener.
  public final int kind;
  private final CallListener listener;

  public Tracer(int kind, String tag, int timeoutMillis, String userAgent, String url, String sessionId,
      CallListener listener, android.content.Context context, Integer priority) {
    this.kind = kind;
    this.listener = listener;
  }

  public final void succeed() {
    finish();
  }

  public final void fail(Exception error) {
    if (this.listener != null) {
      this.listener.onDispatch(new ProgramCall(this.kind, error));
    }
  }

  public final void finish() {
    if (this.listener != null) {
      this.listener.onDispatch(new ProgramCall(this.kind, null));
    }
  }

  public final void finishWithError(Exception error) {
    fail(error);
  }

  public static TraceSpan beginSpan(String name) {
    return () -> {};
  }
}
