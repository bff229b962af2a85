/*
 * Saves the checker, item and job of InitStateChecker.provide across a suspension; invokeSuspend
 * records the resumed value, sets the label's top bit and calls provide again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

final class ProviderContinuation extends ContinuationImpl {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item item;
    Job job;
    Object result;
    int state;

    public ProviderContinuation(InitStateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.provide(null, this);
    }
}
