/*
 * Resume point for TokenService.verify; L$0 and tracer are slots for state kept across suspension,
 * and resuming re-enters verify with a null attachment.
 */
package unnamed;

final class DProbeContinuation extends BaseContinuation {
    Object L$0;
    Object result;
    int label;
    Tracer tracer;
    final TokenService owner;

    public DProbeContinuation(TokenService jSONObject, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = jSONObject;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verify(null, this);
    }
}
