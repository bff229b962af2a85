/*
 * Continuation that lets TokenManager.fetchToken suspend and resume. It holds the resumed result,
 * a state label and a spilled manager reference, and on resumption it calls fetchToken again with
 * itself as the continuation.
 */
package unnamed;

final class FetchTokenContinuation extends BaseContinuation {
   Object result;
   int label;
   TokenManager spilledManager;
   final TokenManager owner;

   public FetchTokenContinuation(TokenManager owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchToken((String) null, (String) null, this);
   }
}
