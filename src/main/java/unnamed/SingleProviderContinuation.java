/*
 * Keeps the checker, item and job of InitStateChecker.provideSingle across a suspension;
 * invokeSuspend saves the resumed value, sets the label's top bit and re-enters provideSingle with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

final class SingleProviderContinuation extends ContinuationImpl {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item item;
    Job job;
    Object result;
    int state;

    public SingleProviderContinuation(InitStateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.provideSingle(null, this);
    }
}
