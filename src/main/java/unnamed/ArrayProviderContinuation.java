/*
 * Holds the suspended state of InitStateChecker.provideAll, keeping the checker, item array, job
 * and label across a suspension so that invokeSuspend can resume that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

final class ArrayProviderContinuation extends ContinuationImpl {
    final InitStateChecker owner;
    InitStateChecker checker;
    Item[] items;
    Job job;
    Object result;
    int state;

    public ArrayProviderContinuation(InitStateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of the label before re-entering provideAll with this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.provideAll(null, this);
    }
}
