/*
 * Offers the application-exit metric only on API 30 and above. There it contributes the factory to
 * the TraceConfigListener set multibinding and serves it as ApplicationExitMetricService. Older
 * devices get an empty contribution and a fallback service instance. ApplicationExitCapture
 * resolves to ApplicationExitCaptureImpl.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.os.Build;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import unnamed.ApplicationExitCapture;
import unnamed.ApplicationExitCaptureImpl;
import unnamed.ApplicationExitMetricFactory;
import unnamed.ApplicationExitMetricService;
import unnamed.ImmutableHashSet;
import unnamed.Provider;
import unnamed.SingletonSet;
import unnamed.TraceConfigListener;

/** Dagger module for the metric that captures when the application exits. */
@Module
public abstract class PrimesApplicationExitDaggerModule {
  static final int APP_EXIT_MIN_SDK_VERSION = 30;

  private PrimesApplicationExitDaggerModule() {}

  @Binds
  abstract ApplicationExitCapture bindCaptureImpl(ApplicationExitCaptureImpl applicationExitCapture);

  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> applicationExitMetricService(
      Provider<ApplicationExitMetricFactory> metricServiceFactory) {
    // On an API 29 device isSupported is false, so the empty set is contributed and the Provider
    // never builds the factory.
    return isSupported() ? new SingletonSet(metricServiceFactory.get()) : ImmutableHashSet.EMPTY;
  }

  private static boolean isSupported() {
    return Build.VERSION.SDK_INT >= APP_EXIT_MIN_SDK_VERSION;
  }

  @Provides
  static ApplicationExitMetricService metricService(
      Provider<ApplicationExitMetricFactory> metricServiceFactory) {
    // A value must be returned either way, so below API 30 a service made with the null byte[]
    // constructor takes the factory's place.
    return isSupported()
        ? metricServiceFactory.get()
        : new ApplicationExitMetricService((byte[]) null);
  }
}
