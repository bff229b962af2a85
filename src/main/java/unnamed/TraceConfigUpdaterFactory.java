/*
 * Builds a TraceConfigUpdater on each get call. The store factory, executor and sampler are
 * resolved at once, while the rate-limit and config providers are wrapped in DoubleCheck lazies,
 * so each is fetched at most once per updater, on first use.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class TraceConfigUpdaterFactory implements Factory {
  private final Provider builderProvider;
  private final Provider executorProvider;
  private final Provider rateLimitProvider;
  private final Provider configProvider;
  private final Provider scopeProvider;
  private final Provider samplerFactoryProvider;

  public TraceConfigUpdaterFactory(Provider builderProvider, Provider executorProvider,
                                   Provider rateLimitProvider, Provider configProvider, Provider scopeProvider, Provider samplerFactoryProvider) {
    this.builderProvider = builderProvider;
    this.executorProvider = executorProvider;
    this.rateLimitProvider = rateLimitProvider;
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
    this.samplerFactoryProvider = samplerFactoryProvider;
  }

  @Override
  public final Object get() {
    // The builder provider must be a StoreFactoryProvider for its typed get; any other Provider
    // fails this cast with ClassCastException.
    ConfigStoreFactory storeFactory = ((StoreFactoryProvider)this.builderProvider).get();
    TaskExecutor taskExecutor = (TaskExecutor) this.executorProvider.get();
    Provider configProvider = this.configProvider;
    Lazy rateLimitLazy = DoubleCheck.lazy(this.rateLimitProvider);
    // Despite its name, this lazy wraps the config provider and becomes the updater's
    // configProvider.
    Lazy contextLazy = DoubleCheck.lazy(configProvider);
    // The sampler provider must likewise be a SamplerFactory; its get gives a fresh SamplerState.
    SamplerFactory samplerFactoryProvider = (SamplerFactory) this.samplerFactoryProvider;
    Provider scopeProvider = this.scopeProvider;
    SamplerState sampler = samplerFactoryProvider.get();
    // scopeProvider fills the constructor's samplerFactoryProvider slot, which the updater passes
    // on to its store factory.
    return new TraceConfigUpdater(storeFactory, taskExecutor, rateLimitLazy, contextLazy, scopeProvider, sampler);
  }
}
