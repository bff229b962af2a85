/*
 * Holds the suspended state of ServiceClient.handleResponse: on resume it stores the result, sets
 * the sign bit of state and calls that method again with null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LookupContinuation extends ContinuationImpl {
   Object result;
   int state;
   final ServiceClient owner;

   public LookupContinuation(ServiceClient owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.handleResponse((RetransmitSubscription)null, 0L, this);
   }
}
