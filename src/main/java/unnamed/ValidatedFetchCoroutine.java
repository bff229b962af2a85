/*
 * Coroutine body that waits for a RetransmitSubscription from the owner's client, stores it on the
 * owner, lets the client handle the response with the same timeout, and finally completes the
 * channel with Unit. Its label moves from 0 to 1 to 2 across the two suspension points, and the
 * tracer of kind 41 built on first entry is kept in session so both resumes report to it. On
 * success the tracer is finished and the owner's state reset to BufferKind.DEFAULT before the
 * channel completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ValidatedFetchCoroutine extends SuspendLambda implements Function1 {
   Object session;
   int label;
   final SessionRetrier owner;
   final long timeoutMillis;
   final CompletableDeferredResult channel;

   public ValidatedFetchCoroutine(SessionRetrier owner, long timeoutMillis, CompletableDeferredResult channel, Continuation completion) {
      super(1, completion);
      this.owner = owner;
      this.timeoutMillis = timeoutMillis;
      this.channel = channel;
   }

   @Override
   public final Object invoke(Object completion) {
      CompletableDeferredResult channel = this.channel;
      return (new ValidatedFetchCoroutine(this.owner, this.timeoutMillis, channel, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Tracer tracer;
      if (label == 0) {
         CollectionUtils.throwOnFailure($result);
         tracer = this.owner.config.build(41);
      } else {
         tracer = (Tracer)this.session;
      }

      // A failure is remembered as the owner's last error and reported to the tracer before it is rethrown.
      try {
         if (label == 0 || label == 1) {
            if (label == 0) {
               ServiceClient client = this.owner.client;
               long timeoutMillis = this.timeoutMillis;
               this.session = tracer;
               this.label = 1;
               $result = client.waitFor(timeoutMillis, this);
               if ($result == suspended) {
                  return suspended;
               }
            } else {
               CollectionUtils.throwOnFailure($result);
            }

            RetransmitSubscription subscription = (RetransmitSubscription)$result;
            // Stored before handleResponse runs, so the owner already holds the subscription even
            // if handling then fails.
            this.owner.session = subscription;
            this.session = tracer;
            this.label = 2;
            if (this.owner.client.handleResponse(subscription, this.timeoutMillis, this) == suspended) {
               return suspended;
            }
         } else {
            CollectionUtils.throwOnFailure($result);
         }

         tracer.finish();
         this.owner.state = BufferKind.DEFAULT;
         return this.channel.complete(Unit.INSTANCE);
      } catch (ClientException e) {
         this.owner.lastError = e;
         tracer.fail(e);
         throw e;
      }
   }
}
