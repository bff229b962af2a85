/*
 * Contributes the CPU profiling factory to the TraceConfigListener set multibinding when a
 * CpuProfilingEnablement binding is present.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.os.Build;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import unnamed.CpuProfilingEnablement;
import unnamed.CpuProfilingMetricFactory;
import unnamed.ImmutableHashSet;
import unnamed.Optional2;
import unnamed.Provider;
import unnamed.SingletonSet;
import unnamed.TraceConfigListener;

/** Dagger module for the Primes CPU profiling package. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public final class PrimesCpuProfilingDaggerModule {
  static final int CPU_METRIC_SERVICE_MIN_SDK = Build.VERSION_CODES.M;

  /**
   * The private constructor keeps the module from being instantiated, and every provider is
   * static.
   */
  private PrimesCpuProfilingDaggerModule() {}

  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> cpuProfilingService(
      Optional2<Provider<CpuProfilingEnablement>> metricEnablement,
      Provider<CpuProfilingMetricFactory> metricServiceFactory) {
    // Unlike the battery module, this depends only on whether enablement is present. The Provider
    // defers building the factory until that check passes, and an empty set adds no element.
    return metricEnablement.isPresent()
        ? new SingletonSet(metricServiceFactory.get())
        : ImmutableHashSet.EMPTY;
  }
}
