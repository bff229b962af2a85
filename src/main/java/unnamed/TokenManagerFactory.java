/*
 * Dagger factory that builds a new TokenManager on each get from the context, a Clock2 taken from
 * the config provider, and a coroutine scope.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class TokenManagerFactory implements Factory {
   private final InstanceProvider contextProvider;
   private final InstanceProvider configProvider;
   private final InstanceProvider scopeProvider;

   public TokenManagerFactory(InstanceProvider contextProvider, InstanceProvider configProvider, InstanceProvider scopeProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public final Object get() {
      Object context = this.contextProvider.get();
      Clock2 clock = (Clock2) this.configProvider.get();
      // Unlike the other two, the scope provider is cast to CoroutineScopeProvider and its typed
      // get is called.
      CoroutineScope scope = ((CoroutineScopeProvider) this.scopeProvider).get();
      return new TokenManager((Context) context, clock, scope);
   }
}
