/*
 * Suspending block that returns a refreshed token for one account and scope from TokenManager.
 * Under the cache lock it looks up the key and refreshes when no token is cached or the cached one
 * is not valid. It then clears the pending entry for that key whatever the outcome. Any throwable,
 * including one from that cleanup, becomes a failure value in the returned ResultWrapper instead
 * of propagating.
 */
package unnamed;

final class RefreshTokenFunction extends SuspendBlock implements TwoArgFunction {
   private Object receiver;
   final TokenManager manager;
   final AccountAndScope account;

   public RefreshTokenFunction(TokenManager manager, AccountAndScope account, CoroutineContinuation completion) {
      super(2, completion);
      this.manager = manager;
      this.account = account;
   }

   @Override
   public final CoroutineContinuation create(Object receiver, CoroutineContinuation completion) {
      // Makes a fresh instance for each run, bound to the scope receiver, and leaves this one
      // unchanged.
      RefreshTokenFunction function = new RefreshTokenFunction(this.manager, this.account, completion);
      function.receiver = receiver;
      return function;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineContinuation continuation = this.create((CoroutineHost) scope, (CoroutineContinuation) completion);
      UnitValue unit = UnitValue.instance;
      return ((RefreshTokenFunction) continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the result is rethrown before any work starts.
      CollectionUtils.throwOnFailure(result);
      CoroutineHost scope = (CoroutineHost) this.receiver;
      TokenManager manager = this.manager;
      AccountAndScope account = this.account;
      Object outcome;
      try {
         try {
            synchronized (manager.cache) {
               AuthToken token = (AuthToken) manager.cache.get(account);
               if (token != null) {
                  if (!manager.isValid(token)) {
                     manager.invalidate(token);
                     token = manager.refreshToken(account);
                  }
               } else {
                  token = manager.refreshToken(account);
               }

               // Whichever branch ran, the token is then invalidated and refreshed once more, and
               // that second refresh is the returned value.
               manager.invalidate(token);
               AuthToken refreshed = manager.refreshToken(account);
               outcome = refreshed;
               ((LogApi) TokenManager.logger.atInfo()).log("Refreshed oauth token for [%s, %s] expiration %s", account.account, account.scope, refreshed.expirationTimeSecs);
            }
         } finally {
            // The pending entry is cleared whether or not the refresh succeeded.
            synchronized (manager.pending) {
               // The cache lock is already released here, so this method never holds both locks at
               // once.
               manager.pending.remove(account);
            }
         }
      } catch (Throwable e) {
         outcome = CollectionUtils.createFailure(e);
      }

      return new ResultWrapper(outcome);
   }
}
