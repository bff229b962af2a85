/*
 * Each request gets a fresh completer that keys the call in the connector and settles the task
 * returned to the caller.
 */
package unnamed;

/** Requests express integrity tokens through the manager, under a session a warm-up opened. */
public final class IntegrityClient {
    private final IntegrityServiceManager manager;

    @Inject
    public IntegrityClient(IntegrityServiceManager manager) {
        this.manager = manager;
    }

    /** The task gives the token, or fails with the service's error. */
    public Task2 requestToken(StandardIntegrityTokenRequest request, long cloudProjectNumber, long warmUpSid) {
        // The same completer goes to the task and to execute, so both the reply's finish and a
        // disconnect's failure find this call.
        AuthActivity completer = new AuthActivity();
        this.manager.connector.execute(new RequestIntegrityTokenTask(this.manager, completer, request, cloudProjectNumber, warmUpSid, completer), completer);
        return completer.task;
    }
}
