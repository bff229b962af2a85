/*
 * Holds the suspended state of SessionRetrier.waitFor: on resume it stores the result, sets the
 * sign bit of state and calls waitFor again with 0L and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SyncContinuation extends ContinuationImpl {
   Object result;
   int state;
   final SessionRetrier owner;
   Tracer session;
   ServiceClient source;

   public SyncContinuation(SessionRetrier owner, Continuation completion) {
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
