/*
 * Continuation run after warm-up. It takes the warm-up session id from the finished task and wraps
 * it, together with the project number and client, in an already-completed task holding a
 * WarmUpRequest.
 */
package unnamed;

public final class TokenRequestChain implements Continuation {
    public final WarmUpIntegrityTokenPreparer provider;
    public final PrepareIntegrityTokenRequest request;

    public TokenRequestChain(WarmUpIntegrityTokenPreparer warmUpIntegrityTokenPreparer, PrepareIntegrityTokenRequest prepareIntegrityTokenRequest) {
        this.provider = warmUpIntegrityTokenPreparer;
        this.request = prepareIntegrityTokenRequest;
    }

    @Override
    public final Task2 createResultTask(Object obj) {
        // The incoming value is cast to Long; any other type throws ClassCastException.
        return TaskHelper.forResult(new WarmUpRequest(this.provider.tokenProvider, this.request.cloudProjectNumber, ((Long) obj).longValue()));
    }
}
