/*
 * Coroutine body that runs one FetchAction for the owning ServiceClient under Timeouts.runWithin
 * and returns its ProtoEmpty result. The field attempt is the resume point: 0 on first entry, when
 * a tracer of kind 28 is built from the owner's builder for the key, and 1 after a suspension,
 * when the same tracer is read back from session. Any Exception thrown inside the try is converted
 * to a ClientException through owner.wrap, reported with tracer.fail and rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class RetryingFetchCoroutine extends SuspendLambda implements Function2 {
   Object session;

   int attempt;

   final ServiceClient owner;

   final String key;

   final long delayMillis;

   final FunctionCall callback;

   public RetryingFetchCoroutine(ServiceClient owner, String key, long delayMillis, FunctionCall callback, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.key = key;
      this.delayMillis = delayMillis;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return new RetryingFetchCoroutine(this.owner, this.key, this.delayMillis, this.callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RetryingFetchCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int attempt = this.attempt;
      Tracer tracer;
      if (attempt == 0) {
         CollectionUtils.throwOnFailure($result);
         // Built outside the try, so a failure while building the tracer is thrown as is and is
         // not reported to any tracer.
         tracer = this.owner.builderFor(this.key).build(28);
      } else {
         tracer = (Tracer)this.session;
      }

      // Every failure is wrapped by the owner and reported to the tracer before it is rethrown.
      try {
         if (attempt == 0) {
            long delayMillis = this.delayMillis;
            FetchAction action = new FetchAction(this.owner, this.callback, tracer, null, 3);
            // Saved before suspending so the resumed call reports to the same tracer instead of
            // building another.
            this.session = tracer;
            this.attempt = 1;
            $result = Timeouts.runWithin(delayMillis, action, this);
            if ($result == suspended) {
               return suspended;
            }
         } else {
            CollectionUtils.throwOnFailure($result);
         }

         return (ProtoEmpty)$result;
      } catch (CallTimeoutException e) {
         ClientException error = this.owner.wrap(e, new ClientException(ErrorCategory.FETCH_FAILED, ErrorReason.TIMED_OUT, e.getMessage()));
         tracer.fail(error);
         throw error;
      } catch (ClientException e) {
         ClientException error = this.owner.wrap(e, e);
         tracer.fail(error);
         throw error;
      } catch (Exception e) {
         ClientException error = this.owner.wrap(e, new ClientException(ErrorCategory.FETCH_FAILED, ErrorReason.FETCH_ERROR, e.getMessage()));
         tracer.fail(error);
         throw error;
      }
   }
}
