/*
 * Keeps the current sampling result in samplingRef, starting from a sample at probability 1.0.
 * Each onUpdate runs a kind-0 DispatchRunnable2 on the injected executor to recompute that result
 * from configProvider. The constructor also builds a config store with the default trace
 * configurations, and a rate limiter whose limit comes from the lazy rate-limit provider.
 */
package unnamed;

import dagger.Lazy;

import java.util.concurrent.atomic.AtomicReference;

@ComponentScope
public final class TraceConfigUpdater extends MaterialAttributes implements TraceConfigListener {
  public final SamplerState sampler;
  public final RateLimiter rateLimiter;
  public final ConfigStore store;
  public final Lazy configProvider;
  public final AtomicReference samplingRef = new AtomicReference();

  public final TaskExecutor executor;
  public final Lazy rateLimitProvider;

  @Inject
  public TraceConfigUpdater(ConfigStoreFactory storeFactory, TaskExecutor executor, Lazy rateLimitProvider,
                     Lazy configProvider, Provider samplerFactoryProvider, SamplerState sampler) {
    this.executor = executor;
    this.rateLimitProvider = rateLimitProvider;
    this.configProvider = configProvider;
    this.sampler = sampler;
    this.store = storeFactory.create(executor, new DefaultTraceConfigurationsProvider(), samplerFactoryProvider);
    ProviderWrapper limitProviderWrapper = new ProviderWrapper(rateLimitProvider, 3);
    this.rateLimiter = new RateLimiter(limitProviderWrapper);
    this.samplingRef.set(sampler.sample(1.0F));
  }

  @Override
  public final void onUpdate() {
    // A new runnable is queued for every update, so repeated updates each recompute samplingRef.
    DispatchRunnable2 r = new DispatchRunnable2(this, 0);
    executor.execute(r);
  }
}
