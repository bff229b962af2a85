/*
 * Holds the suspended state of SessionRetrier.measureMillis: on resume it stores the result, sets
 * the sign bit of state and calls that method again with a null block and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResetContinuation extends ContinuationImpl {
   Object result;
   int state;
   final SessionRetrier owner;
   ElapsedTimer2 session;

   public ResetContinuation(SessionRetrier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.measureMillis((kotlin.jvm.functions.Function1)null, this);
   }
}
