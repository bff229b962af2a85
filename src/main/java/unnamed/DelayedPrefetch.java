/*
 * Suspending action that runs a PrefetchAction for the owning SessionRetrier under
 * Timeouts.runWithin, with the given delay as its limit, and then returns Unit. If runWithin
 * suspends, the coroutine returns the suspension marker and later resumes in the default branch,
 * where the result passes through throwOnFailure and is otherwise discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class DelayedPrefetch extends SuspendLambda implements Function1 {
   int label;

   final long delayMillis;

   final SessionRetrier owner;

   public DelayedPrefetch(long delayMillis, SessionRetrier owner, Continuation completion) {
      super(1, completion);
      this.delayMillis = delayMillis;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object completion) {
      // Each invoke builds a new instance, so every run starts at label 0 with the same delay and
      // owner.
      return (new DelayedPrefetch(this.delayMillis, this.owner, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            CollectionUtils.throwOnFailure($result);
            long delayMillis = this.delayMillis;
            SessionRetrier owner = this.owner;
            PrefetchAction action = new PrefetchAction(owner, null, 8);
            this.label = 1;
            if (Timeouts.runWithin(delayMillis, action, this) == suspended) {
               return suspended;
            }
            break;
         default:
            CollectionUtils.throwOnFailure($result);
            break;
      }

      return Unit.INSTANCE;
   }
}
