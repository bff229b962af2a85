package unnamed;

/** The GnpRegistrationHandlerFutureAdapter: runs the handler's calls in the given coroutine scope. */
public final class GnpRegistrationHandlerFutureAdapterImpl implements GnpRegistrationHandlerFutureAdapter {
  public final GnpRegistrationHandler handler;
  public final knw scope;

  public GnpRegistrationHandlerFutureAdapterImpl(GnpRegistrationHandler handler, knw scope) {
    this.handler = handler;
    this.scope = scope;
  }
}
