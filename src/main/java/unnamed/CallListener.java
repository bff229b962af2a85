/*
 * A single callback, invoked with each dispatched ProgramCall.
 */
package unnamed;

/** Told of each call a RequestBuilder dispatches. */
public interface CallListener {
  void onDispatch(ProgramCall call);
}
