/*
 * Keeps the application, key and store it is given. onDispatch ignores every call, so nothing
 * reported through it is acted on.
 */
package unnamed;

import android.app.Application;

/** Receives the calls that the tracers of one request report. */
public final class RequestPool implements CallListener {
  public final Application application;
  public final AuthActivity key;
  public final Object store;

  public RequestPool(Application application, AuthActivity key, Object store) {
    this.application = application;
    this.key = key;
    this.store = store;
  }

  @Override
  public final void onDispatch(ProgramCall call) {}
}
