/*
 * Holds a Tracer for ServiceLocator.execute across a suspension; invokeSuspend stores the result,
 * sets the label's top bit and re-enters execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProbeContinuation extends ContinuationImpl {
    final ServiceLocator locator;
    Tracer tracer;
    Object result;
    int state;

    public ProbeContinuation(ServiceLocator locator, Continuation completion) {
        super(completion);
        this.locator = locator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return locator.execute(null, 0, null, this);
    }
}
