/*
 * Keeps the handler it adapts and the coroutine scope for the adapted calls; both are set once in
 * the constructor and never replaced.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The GnpRegistrationHandlerFutureAdapter: runs the handler's calls in the given coroutine scope. */
public final class GnpRegistrationHandlerFutureAdapterImpl implements GnpRegistrationHandlerFutureAdapter {
  public final GnpRegistrationHandler handler;
  public final CoroutineScope scope;

  public GnpRegistrationHandlerFutureAdapterImpl(GnpRegistrationHandler handler, CoroutineScope scope) {
    this.handler = handler;
    this.scope = scope;
  }
}
