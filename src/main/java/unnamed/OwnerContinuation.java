/*
 * Holds the suspended state of Session.withSession: on resume it stores the result, sets the sign
 * bit of state and calls that method again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class OwnerContinuation extends ContinuationImpl {
   Object result;
   int state;
   final Session owner;
   Tracer session;

   public OwnerContinuation(Session owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.withSession((String)null, (kotlin.jvm.functions.Function2)null, this);
   }
}
