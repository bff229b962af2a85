/*
 * Adapts the suspending AuthTokenProvider to the future-based AuthTokenSource. Lookups pass
 * straight through, while fetches run as a coroutine in the injected scope.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineScope;

public final class AuthTokenSourceImpl implements AuthTokenSource {
   public final AuthTokenProvider tokenProvider;
   private final CoroutineScope coroutineScope;

   public AuthTokenSourceImpl(AuthTokenProvider tokenProvider, CoroutineScope coroutineScope) {
      this.tokenProvider = tokenProvider;
      this.coroutineScope = coroutineScope;
   }

   @Override
   public final AuthTokenOutcome getTokenResult(String scope, String account) {
      return this.tokenProvider.getTokenResult(scope, account);
   }

   @Override
   public final ListenableFuture fetchTokenAsync(String accountName) {
      // The block is built with no continuation and handed to launchFuture, which runs it in the
      // stored scope and supplies the returned future.
      TokenFlowFunction block = new TokenFlowFunction(this, accountName, (CoroutineContinuation) null, 4);
      return CollectionUtils.launchFuture(this.coroutineScope, block);
   }
}
