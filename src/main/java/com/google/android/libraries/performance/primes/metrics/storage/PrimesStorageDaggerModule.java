package com.google.android.libraries.performance.primes.metrics.storage;

import android.content.Context;
import android.os.Build;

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
import unnamed.Optional2;
import unnamed.PathUtils;
import unnamed.Provider;
import unnamed.SingletonImmutableSet;
import unnamed.StorageMetricService;
import unnamed.StorageMetricServiceImpl;
import unnamed.TraceConfigListener;

/** Dagger module for Primes storage metrics. */
@Module(includes = {
    PrimesCoreMetricDaggerModule.class,
    FederatedLearningExtractorDaggerModule.class
})
public abstract class PrimesStorageDaggerModule {

  // Name under which this module's storage metric is identified.
  public static final String METRIC_NAME = "StorageMetric";

  /** Minimum SDK level for the storage metric service. */
  static final int STORAGE_METRIC_SERVICE_MIN_SDK = Build.VERSION_CODES.N;

  // Only static provides and abstract bindings are used, so the module is never instantiated.
  private PrimesStorageDaggerModule() {}

  /** Returns true for SDK levels at or above the minimum SDK version required. */
  private static boolean isSupported() {
    // Gating is by runtime SDK level, not by a bound configuration; below Android N the service is
    // never constructed.
    return Build.VERSION.SDK_INT >= STORAGE_METRIC_SERVICE_MIN_SDK;
  }

  /** Provides a Metric Service which reports the storage usage on the device. */
  @Provides
  public static StorageMetricService metricService(
      Provider<StorageMetricServiceImpl> storageMetricServiceImpl) {
    // On unsupported SDK levels a StorageMetricService built from a null byte array is returned
    // instead, and the implementation provider is not invoked.
    return isSupported() ? storageMetricServiceImpl.get() : new StorageMetricService((byte[]) null);
  }

  /** Provides the storage metric service as a listener if supported, an empty set if not. */
  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> storageMetricService(
      Provider<StorageMetricServiceImpl> storageMetricServiceImpl
  ) {
    ImmutableSet listeners;
    // Uses the same SDK check as metricService so the listener and the injected service are both
    // the implementation or both absent.
    if (isSupported()) {
      listeners = new SingletonImmutableSet(storageMetricServiceImpl.get());
    } else {
      listeners = ImmutableHashSet.EMPTY;
    }
    return listeners;
  }

  /** Declares the optional client-provided storage enablement. */
  @BindsOptionalOf
  abstract ClientEnablement clientProvidedStorageEnablement();

  /**
   * Provides the example extractor for Storage.
   */
  @Provides
  @IntoSet
  static AuthRequestFactory provideStorageExampleExtractor(
      Context context, Optional2<Lazy<ClientEnablement>> clientEnablement,
      Lazy<FederatedLearningClient> federatedLearningClient) {
    // The result of this call is discarded, so only its side effects matter here.
    PathUtils.forSeparator('/');
    // The injected context, enablement and client are not used; the extractor is always built from
    // null.
    return new AuthRequestFactory(null);
  }
}
