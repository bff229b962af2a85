/*
 * Holds the suspended state of SessionRetrier.retryWithBackoff: on resume it stores the result,
 * sets the sign bit of state and re-enters that method with 0L and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DelayContinuation extends ContinuationImpl {
   long delay;
   Object result;
   int state;
   final SessionRetrier owner;
   SessionRetrier progress;

   public DelayContinuation(SessionRetrier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.retryWithBackoff(0L, this);
   }
}
