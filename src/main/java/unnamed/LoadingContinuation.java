/*
 * Keeps the locals of Loader.load (start time, timeout, ratio, adapter and fetch) across a
 * suspension; on resumption it records the value, sets the label's top bit and re-enters load with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadingContinuation extends ContinuationImpl {
    final Loader loader;
    long startTime;
    long timeout;
    double ratio;
    RetriableAdapter adapter;
    ValidatedFetchCoroutine fetch;
    Object result;
    int state;

    public LoadingContinuation(Loader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return loader.load(null, 0, 0, 0.0, null, this);
    }
}
