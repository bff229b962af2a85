/*
 * Builds a new ContextAndProvider on each get call, fetching a fresh Context from the context
 * provider.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextAndProviderFactory implements Factory {
  private final Provider contextProvider;
  private final Provider providerProvider;

  public ContextAndProviderFactory(Provider contextProvider, Provider providerProvider) {
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public final ContextAndProvider get() {
    // The second provider is passed as is, not resolved, which selects the Context-and-Provider
    // constructor.
    return new ContextAndProvider(
            (Context)this.contextProvider.get(),
            this.providerProvider);
  }
}
