/*
 * Holds the suspended state of SessionRetrier.fetch: on resume it stores the result, sets the sign
 * bit of state, leaving its lower bits unchanged, and calls fetch again with null, null, 0L and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProgressContinuation extends ContinuationImpl {
   double delay;
   Object result;
   int state;
   final SessionRetrier owner;
   SessionRetrier progress;
   String key;
   RecaptchaRequest request;

   public ProgressContinuation(SessionRetrier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetch((String)null, (RecaptchaRequest)null, 0L, this);
   }
}
