package unnamed;

/**
 * Continuation for ProbeSession.fetch. It keeps the key across suspension.
 */
final class CProbeContinuation extends BaseContinuation {
    String key;
    Object result;
    int label;
    final ProbeSession owner;

    public CProbeContinuation(ProbeSession devResponse2, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = devResponse2;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
