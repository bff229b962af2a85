/*
 * Prepares a token in two stages. prepare queues a WarmUpIntegrityTokenTask on the manager's
 * connector, then chains a TokenRequestChain on that task's result through the background
 * executor, so the returned task completes with a WarmUpRequest once the warm-up session id
 * arrives.
 */
package unnamed;

@ComponentScope
public final class WarmUpIntegrityTokenPreparer implements IntegrityTokenPreparer {
    private final IntegrityServiceManager integrityManager;
    public final IntegrityClient tokenProvider;

    @Inject
    public WarmUpIntegrityTokenPreparer(IntegrityServiceManager integrityServiceManager, IntegrityClient integrityClient) {
        this.integrityManager = integrityServiceManager;
        this.tokenProvider = integrityClient;
    }

    @Override
    public final Task2 prepare(PrepareIntegrityTokenRequest prepareIntegrityTokenRequest) {
        IntegrityServiceManager integrityServiceManager = this.integrityManager;
        // One object serves as the task's base completer, its completer2 and the completer passed
        // to the connector.
        AuthActivity warmUpIntegrityTokenActivity = new AuthActivity();
        integrityServiceManager.connector.execute(new WarmUpIntegrityTokenTask(integrityServiceManager, warmUpIntegrityTokenActivity, prepareIntegrityTokenRequest.cloudProjectNumber, warmUpIntegrityTokenActivity), warmUpIntegrityTokenActivity);
        return ((Task2) warmUpIntegrityTokenActivity.task).continueWith(TaskExecutors.backgroundExecutor, new TokenRequestChain(this, prepareIntegrityTokenRequest));
    }
}
