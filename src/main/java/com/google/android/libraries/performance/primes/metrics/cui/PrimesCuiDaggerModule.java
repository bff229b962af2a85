/*
 * Decides whether the CUI metric is turned on and wires it in. Every provider here checks only
 * whether a CuiConfigurations provider is bound and never calls it. When it is bound, the module
 * adds CuiMetricServiceImpl as a trace config listener, adds DynamicSampler to a second set and
 * supplies the real service plus a seed SpanExtra. When it is not bound, the module supplies empty
 * sets and a default service.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import unnamed.CuiConfigurations;
import unnamed.CuiMetricService;
import unnamed.CuiMetricServiceImpl;
import unnamed.DynamicSampler;
import unnamed.ImmutableHashSet;
import unnamed.ImmutableSet;
import unnamed.Optional2;
import unnamed.Provider;
import unnamed.SingletonImmutableSet;
import unnamed.SpanExtra;
import unnamed.SpanExtraBuilder;
import unnamed.SpanExtraKey;
import unnamed.TraceConfigListener;

/** Dagger module for Primes CUI metric service. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public abstract class PrimesCuiDaggerModule {

  /**
   * The module holds only static providers, so it is never instantiated.
   */
  private PrimesCuiDaggerModule() {}

  /** Provides traceConfigListeners to start CuiMetricService if enabled. */
  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> cuiMetricService(
      Optional2<Provider<CuiConfigurations>> cuiConfigurations,
      Provider<CuiMetricServiceImpl> cuiMetricServiceImpl) {
    ImmutableSet listeners;
    if (cuiConfigurations.isPresent()) {
      // get() runs only in this branch, so the impl is not built while CUI is off.
      listeners = new SingletonImmutableSet(cuiMetricServiceImpl.get());
    } else {
      // The empty set adds no elements, so the listener multibinding still resolves when CUI is
      // off.
      listeners = ImmutableHashSet.EMPTY;
    }
    return listeners;
  }

  /** Provides the incomplete CUI trace listener if enabled. */
  @ElementsIntoSet
  @Provides
  static Set incompleteCuiTraceListener(
      Optional2<Provider<CuiConfigurations>> cuiConfigurations,
      DynamicSampler dynamicSampler) {
    // Uses the same presence test as the listener provider, so the sampler is contributed exactly
    // when the CUI service is.
    return cuiConfigurations.isPresent()
        ? new SingletonImmutableSet(dynamicSampler)
        : ImmutableHashSet.EMPTY;
  }

  /** Gets CuiMetricService if enabled, returns the default service if not. */
  @Provides
  static CuiMetricService metricService(
      Optional2<Provider<CuiConfigurations>> cuiConfigurations,
      Provider<CuiMetricServiceImpl> cuiMetricServiceImpl,
      Provider defaultCuiMetricService) {
    // Picks a provider first and calls get() once, so only the chosen service is constructed. The
    // cast is needed because the default provider is raw.
    return (CuiMetricService)
        (cuiConfigurations.isPresent() ? cuiMetricServiceImpl : defaultCuiMetricService).get();
  }

  /** Provides the seed SpanExtra if CUI is enabled. */
  @Provides
  @ElementsIntoSet
  static Set<SpanExtra> seedSpanExtra(Optional2<Provider<CuiConfigurations>> cuiConfigurations) {
    ImmutableSet spanExtras;
    if (cuiConfigurations.isPresent()) {
      SpanExtraBuilder builder = SpanExtra.builder();
      // Seeds the extra with a fresh SpanExtraKey stored under SpanExtraKey.KEY.
      builder.put(SpanExtraKey.KEY, new SpanExtraKey());
      SpanExtra spanExtra = ((SpanExtra) builder).build();
      spanExtras = new SingletonImmutableSet(spanExtra);
    } else {
      spanExtras = ImmutableHashSet.EMPTY;
    }
    return spanExtras;
  }
}
