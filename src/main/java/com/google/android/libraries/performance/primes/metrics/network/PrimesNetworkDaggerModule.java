/*
 * Turns the network metric on or off depending on whether a NetworkConfigurations provider is
 * bound, without calling that provider. When it is bound, one PendingFlushScheduler instance is
 * added to the trace config listener set and is also returned as the ViewMathUtils service. That
 * type must therefore be assignable to both types. When it is not bound, the listener set is empty
 * and a new ViewMathUtils(null) is returned. The module also declares an optional ClientEnablement
 * and adds a network example extractor to a set.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import android.content.Context;

import com.google.android.libraries.performance.primes.federatedlearning.FederatedLearningExtractorDaggerModule;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import unnamed.AuthRequestFactory;
import unnamed.ClientEnablement;
import unnamed.FederatedLearningClient;
import unnamed.ImmutableHashSet;
import unnamed.ImmutableSet;
import unnamed.NetworkConfigurations;
import unnamed.Optional2;
import unnamed.PathUtils;
import unnamed.PendingFlushScheduler;
import unnamed.Provider;
import unnamed.SingletonImmutableSet;
import unnamed.TraceConfigListener;
import unnamed.ViewMathUtils;

/** Dagger module for Primes Network Metrics. */
@Module(includes = {
    PrimesCoreMetricDaggerModule.class,
    FederatedLearningExtractorDaggerModule.class
})
public abstract class PrimesNetworkDaggerModule {

  public static final String METRIC_NAME = "NetworkMetric";

  // Only static and abstract bindings are used, so the module is never instantiated.
  private PrimesNetworkDaggerModule() {}

  /** Provides traceConfigListeners to start NetworkMetricService if enabled. */
  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> networkMetricService(
      Optional2<Provider<NetworkConfigurations>> networkConfigurations,
      Provider<PendingFlushScheduler> networkMetricServiceImpl
  ) {
    ImmutableSet listeners;
    if (networkConfigurations.isPresent()) {
      // The impl provider is called only when configurations are bound.
      listeners = new SingletonImmutableSet(networkMetricServiceImpl.get());
    } else {
      // An empty contribution leaves the listener set valid when the network metric is off.
      listeners = ImmutableHashSet.EMPTY;
    }
    return listeners;
  }

  /** Gets NetworkMetricService if enabled, returns a default service if not. */
  @Provides
  public static ViewMathUtils provideNetworkMetricService(
      Optional2<Provider<NetworkConfigurations>> networkConfigurations,
      Provider<PendingFlushScheduler> networkMetricServiceImpl) {
    // Same presence test as the listener set, so the real service is returned exactly when it also
    // listens for trace config. The default is built anew on every call.
    return (networkConfigurations.isPresent())
        ? networkMetricServiceImpl.get()
        : new ViewMathUtils(null);
  }

  /** Declares the optional client-provided network enablement. */
  @BindsOptionalOf
  abstract ClientEnablement clientProvidedNetworkEnablement();

  /**
   * Provides the example extractor for Network.
   */
  @Provides
  @IntoSet
  static AuthRequestFactory provideNetworkExampleExtractor(
      Context context,
      Optional2<Lazy<ClientEnablement>> clientEnablement,
      Lazy<FederatedLearningClient> federatedLearningClient) {
    PathUtils.forSeparator('/');
    return new AuthRequestFactory(null);
  }
}
