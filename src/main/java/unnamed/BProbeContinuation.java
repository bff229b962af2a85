/*
 * Resume point for ProbeSession.poll: it saves the resumed value, flags label with its top bit and
 * calls poll again with itself.
 */
package unnamed;

final class BProbeContinuation extends BaseContinuation {
    Object result;
    int label;
    final ProbeSession owner;

    public BProbeContinuation(ProbeSession devResponse2, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = devResponse2;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(this);
    }
}
