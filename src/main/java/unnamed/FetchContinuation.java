/*
 * Saves the locals of ServiceLocator.request (key, config, mode, timeout, job and an earlier
 * result) across a suspension; invokeSuspend stores the resumed value, sets the label's top bit
 * and calls request again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

final class FetchContinuation extends ContinuationImpl {
    final ServiceLocator locator;
    String key;
    AppConfig config;
    NetworkMode mode;
    long timeout;
    Job job;
    Object firstResult;
    Object result;
    int state;

    public FetchContinuation(ServiceLocator locator, Continuation completion) {
        super(completion);
        this.locator = locator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return locator.request(null, 0, null, null, this);
    }
}
