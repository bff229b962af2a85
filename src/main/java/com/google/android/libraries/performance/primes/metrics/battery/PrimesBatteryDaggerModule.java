/*
 * Decides whether the battery metric is offered, and exposes it in two ways: as an element of the
 * TraceConfigListener set multibinding and as a LazyFactory binding. Both require a
 * BatteryEnablement binding and a device at or above BATTERY_METRIC_SERVICE_MIN_SDK. When either
 * check fails, the set receives nothing and LazyFactory resolves to a fallback instance.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.Build;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import unnamed.BatteryEnablement;
import unnamed.BatteryMetricFactory;
import unnamed.ImmutableHashSet;
import unnamed.LazyFactory;
import unnamed.Optional2;
import unnamed.Provider;
import unnamed.SingletonSet;
import unnamed.TraceConfigListener;

/** Dagger module for the Primes battery package. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public abstract class PrimesBatteryDaggerModule {
  /**
   * Android N is API 24, so a device on API 23 fails isSupported.
   */
  static final int BATTERY_METRIC_SERVICE_MIN_SDK = Build.VERSION_CODES.N;

  private PrimesBatteryDaggerModule() {}

  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> batteryService(
      Optional2<Provider<BatteryEnablement>> metricEnablement,
      Provider<BatteryMetricFactory> metricServiceFactory) {
    // Because metricServiceFactory is a Provider, the factory is only built when both checks pass,
    // and ElementsIntoSet lets the empty set add no element.
    return metricEnablement.isPresent() && isSupported()
        ? new SingletonSet(metricServiceFactory.get())
        : ImmutableHashSet.EMPTY;
  }

  private static boolean isSupported() {
    return Build.VERSION.SDK_INT >= BATTERY_METRIC_SERVICE_MIN_SDK;
  }

  @Provides
  public static LazyFactory metricService(
      Optional2<Provider<BatteryEnablement>> metricEnablement,
      Provider<BatteryMetricFactory> metricServiceFactory) {
    // A single binding must return a value, so instead of nothing a LazyFactory made with the null
    // byte[] constructor is returned.
    return isSupported() && metricEnablement.isPresent()
        ? metricServiceFactory.get()
        : new LazyFactory((byte[]) null);
  }
}
