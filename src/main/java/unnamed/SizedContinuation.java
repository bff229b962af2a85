/*
 * Holds the suspended state of SessionRefresher.fetch: on resume it stores the result, sets the
 * sign bit of state, leaving its lower bits unchanged, and calls fetch again with null, null, 0L
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SizedContinuation extends ContinuationImpl {
   double ratio;
   Object result;
   int state;
   final SessionRefresher owner;
   SessionRefresher source;
   String key;
   RecaptchaRequest request;

   public SizedContinuation(SessionRefresher owner, Continuation completion) {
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
