/*
 * Suspending lambda that sets the running thread's priority to Thread.MAX_PRIORITY - 2, that is 10
 * - 2 = 8, and returns Unit. Both variants behave the same way, and variant only selects which
 * constructor create uses.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class PriorityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int variant;
    public PriorityCoroutine(kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // A non-zero variant always yields a copy with variant 1, whatever its own value, while
        // variant 0 yields variant 0.
        if (variant != 0) return new PriorityCoroutine(completion, 1, null);
        else return new PriorityCoroutine(completion, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation starts a fresh instance with Unit as the initial result.
        if (variant != 0) return ((PriorityCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        else return ((PriorityCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (variant != 0) {
            // A failure passed in on resumption is thrown before the priority is changed.
            ResultKt.throwOnFailure(result);

            Thread.currentThread().setPriority(Thread.MAX_PRIORITY - 2);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(result);

            Thread.currentThread().setPriority(Thread.MAX_PRIORITY - 2);
            return Unit.INSTANCE;
        }
    }

    // The extra parameter only selects this constructor; its value is ignored.
    public PriorityCoroutine(kotlin.coroutines.Continuation completion, int variant, byte[] unused) {
        super(2, completion);
        this.variant = variant;
    }
}
