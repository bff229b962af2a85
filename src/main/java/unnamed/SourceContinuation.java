/*
 * Holds the suspended state of ServiceClient.load: on resume it stores the result, sets the sign
 * bit of state and calls load again with null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SourceContinuation extends ContinuationImpl {
   Object result;
   int state;
   final ServiceClient owner;
   Tracer session;

   public SourceContinuation(ServiceClient owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.load((Tracer)null, 0L, this);
   }
}
