/*
 * Continuation used by AuthFlow. It stores the resumed value, sets the top bit of labelBits while
 * keeping its other bits, and re-enters AuthFlow.resume with itself.
 */
package unnamed;

final class ResumeContinuation extends BaseContinuation {
    Object result;
    int labelBits;
    final AuthFlow flow;

    public ResumeContinuation(AuthFlow flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return AuthFlow.resume(this.flow, null, null, this);
    }
}
