/*
 * Resume point for ProbeSession.requestToken: it stores the value it was resumed with, flags label
 * with its top bit, then calls requestToken again with itself and a null string.
 */
package unnamed;

final class AProbeContinuation extends BaseContinuation {
    Object result;
    int label;
    ProbeSession session;
    String key;
    final ProbeSession owner;

    public AProbeContinuation(ProbeSession devResponse2, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = devResponse2;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestToken(null, this);
    }
}
