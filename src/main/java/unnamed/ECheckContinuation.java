/*
 * Resume point for ProbeChecker.checkFirst. After re-entering it, it returns the suspension marker
 * unchanged if the check suspends again; otherwise it wraps the returned value in a Result.
 */
package unnamed;

final class ECheckContinuation extends BaseContinuation {
    Object result;
    int label;
    final ProbeChecker owner;

    public ECheckContinuation(ProbeChecker owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.result = pendingResult;
        this.label |= Integer.MIN_VALUE;
        pendingResult = this.owner.checkFirst(null, this);
        if (pendingResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return pendingResult;
        }
        return new Result(pendingResult);
    }
}
