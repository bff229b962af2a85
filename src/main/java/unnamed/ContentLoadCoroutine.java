/*
 * Coroutine body that validates a RecaptchaRequest and then fetches its text through the
 * repository's transport. On first entry it checks the request url against the session's name
 * pattern and the timeout against a five-second floor, throwing a ClientException if either check
 * fails; otherwise it asks the transport to fetch with the key, request and timeout. The fetched
 * String is returned wrapped by SuspendSupport.success, whether the fetch finished at once or
 * after the coroutine resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class ContentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;

   final Session repository;

   final long timeoutMillis;

   final RecaptchaRequest request;

   final String key;

   public ContentLoadCoroutine(Session repository, long timeoutMillis, RecaptchaRequest request, String key, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.timeoutMillis = timeoutMillis;
      this.request = request;
      this.key = key;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation) new ContentLoadCoroutine(this.repository, this.timeoutMillis, this.request, this.key, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // scope is cast to RequestBuilder before create, so invoke expects a RequestBuilder or null;
      // each call starts a fresh instance at label 0.
      return ((ContentLoadCoroutine) (Object) this.create((RequestBuilder)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            CollectionUtils.throwOnFailure($result);
            long timeoutMillis = this.timeoutMillis;
            RecaptchaRequest request = this.request;
            // A rejected url or a timeout under five seconds fails before any fetch.
            ClientException error;
            if (!Session.Companion.getNAME_PATTERN().matches(request.url)) {
               error = new ClientException(ErrorCategory.INVALID_INPUT, ErrorReason.URL_REJECTED);
            } else {
               error = null;
            }

            // Checked after the url, so when both checks fail the timeout error replaces the url
            // error; 4999 fails here while 5000 passes.
            if (timeoutMillis < 5000L) {
               error = new ClientException(ErrorCategory.INVALID_TIMEOUT, ErrorReason.TIMEOUT_TOO_SHORT);
            }

            if (error == null) {
               Session repository = this.repository;
               String key = this.key;
               // Set before the call so that a resume after suspension enters the default branch
               // and reads the fetched text from $result.
               this.label = 1;
               $result = repository.getTransport().fetch(key, request, timeoutMillis, this);
               if ($result == suspended) {
                  return suspended;
               }
            } else {
               throw SuspendSupport.unchecked(error);
            }
            break;
         default:
            CollectionUtils.throwOnFailure($result);
            break;
      }

      String text = (String)$result;
      return SuspendSupport.success(text);
   }
}
