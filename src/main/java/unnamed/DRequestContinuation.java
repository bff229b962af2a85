/*
 * Resume point for ProbeSession.retry: it keeps session and mutex slots, flags label with its top
 * bit and re-enters retry with itself.
 */
package unnamed;

final class DRequestContinuation extends BaseContinuation {
    Object result;
    int label;
    ProbeSession session;
    Mutex mutex;
    final ProbeSession owner;

    public DRequestContinuation(ProbeSession classBaseString, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = classBaseString;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(this);
    }
}
