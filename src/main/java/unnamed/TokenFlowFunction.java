/*
 * Suspend lambda that asks the source's token provider for the account's token in the
 * notifications scope and returns whatever outcome the provider delivers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of AuthTokenSourceImpl.fetchTokenAsync: fetches the account's token for the
 * notifications scope from the source's provider.
 */
final class TokenFlowFunction extends SuspendLambda implements Function2<Object, Object, Object>, CoroutineContinuation<Object> {
   static final String NOTIFICATIONS_SCOPE = "oauth2:https://www.googleapis.com/auth/notifications";

   /**
    * Resume point: 0 before the fetch, 1 after it.
    */
   int label;
   final AuthTokenSourceImpl source;
   final String accountName;
   /** Which of the source's coroutines this is; fetchTokenAsync uses 4. */
   private final int kind;

   public TokenFlowFunction(AuthTokenSourceImpl source, String accountName, Continuation completion, int kind) {
      super(2, completion);
      this.source = source;
      this.accountName = accountName;
      this.kind = kind;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // Copies source, account and kind into a fresh instance, so each invocation has its own
      // label.
      return (Continuation) new TokenFlowFunction(this.source, this.accountName, completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new coroutine and starts it with Unit as the initial result.
      return ((TokenFlowFunction) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.label) {
         case 0:
            CollectionUtils.throwOnFailure($result);
            // Set before fetchToken, because the provider may resume this continuation, which
            // re-enters invokeSuspend and must then take case 1.
            this.label = 1;
            // Either the outcome, or COROUTINE_SUSPENDED with the outcome coming back through case 1.
            return this.source.tokenProvider.fetchToken(this.accountName, NOTIFICATIONS_SCOPE, this);
         case 1:
            CollectionUtils.throwOnFailure($result);
            // The delivered value is the token outcome itself.
            return $result;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
