/*
 * Holds the suspended state of SessionRefresher.waitFor: on resume it stores the result, sets the
 * sign bit of state and calls waitFor again with 0L and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TimedContinuation extends ContinuationImpl {
   double ratio;
   Object result;
   int state;
   final SessionRefresher owner;
   SessionRefresher source;

   public TimedContinuation(SessionRefresher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.waitFor(0L, this);
   }
}
