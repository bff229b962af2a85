package unnamed;

public final class AuthTokenSourceImpl implements AuthTokenSource {
   public final AuthTokenProvider tokenProvider;
   private final CoroutineHost coroutineScope;

   public AuthTokenSourceImpl(AuthTokenProvider tokenProvider, CoroutineHost coroutineScope) {
      this.tokenProvider = tokenProvider;
      this.coroutineScope = coroutineScope;
   }

   @Override
   public final AuthTokenResponse getTokenResult(String scope, String account) {
      return this.tokenProvider.getTokenResult(scope, account);
   }

   @Override
   public final AsyncResult fetchTokenAsync(String accountName) {
      TokenFlowFunction block = new TokenFlowFunction(this, accountName, (Continuation2) null, 4);
      return CollectionUtils.launchFuture(this.coroutineScope, block);
   }
}
