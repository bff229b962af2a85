/*
 * Registers the crash metric: its factory joins the TraceConfigListener set multibinding when
 * CrashMetricEnablement is bound, and the same factory also serves as the CrashMetricService
 * binding. The module binds the process name and storage directory suppliers. It also declares
 * optional NativeCrashHandler and client-provided CrashEnablement bindings and a possibly empty
 * ExceptionMappingFunction set, and adds one AuthRequestFactory to its set.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import android.content.Context;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.io.File;
import java.util.Set;

import unnamed.AuthRequestFactory;
import unnamed.CrashDependency;
import unnamed.CrashEnablement;
import unnamed.CrashMetricEnablement;
import unnamed.CrashMetricFactory;
import unnamed.CrashMetricService;
import unnamed.ExceptionMappingFunction;
import unnamed.ImmutableHashSet;
import unnamed.NativeCrashHandler;
import unnamed.Optional2;
import unnamed.ProcessNameProvider;
import unnamed.Provider;
import unnamed.SingletonSet;
import unnamed.StorageDirProvider;
import unnamed.Supplier2;
import unnamed.TraceConfigListener;

/** Dagger module for the Primes crash package. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public abstract class PrimesCrashDaggerModule {
  public static final String METRIC_NAME = "CrashMetric";

  private PrimesCrashDaggerModule() {}

  @Provides
  @ElementsIntoSet
  public static Set<TraceConfigListener> crashService(
      Optional2<Provider<CrashMetricEnablement>> metricEnablement,
      Provider<CrashMetricFactory> metricServiceFactory) {
    // The Provider means the factory is built only when enablement is present; otherwise the empty
    // set contributes nothing.
    return metricEnablement.isPresent()
        ? new SingletonSet(metricServiceFactory.get())
        : ImmutableHashSet.EMPTY;
  }

  @Binds
  abstract Supplier2<Optional2<String>> bindProcessNameSupplier(ProcessNameProvider provider);

  @Binds
  abstract Supplier2<Optional2<File>> bindStorageDirSupplier(StorageDirProvider provider);

  /** Binds the Crash metric service */
  @Binds
  abstract CrashMetricService metricService(CrashMetricFactory factory);

  @BindsOptionalOf
  abstract NativeCrashHandler nativeCrashHandler();

  /**
   * Lets code inject an Optional of a CrashEnablement that the client may bind; the Optional is
   * absent otherwise.
   */
  @BindsOptionalOf
  abstract CrashEnablement clientProvidedCrashEnablement();

  @Multibinds
  abstract Set<ExceptionMappingFunction> provideExceptionMessageMappingFunctions();

  /**
   * Contributes one AuthRequestFactory, built with a null argument, into the
   * Set<AuthRequestFactory> multibinding.
   */
  @Provides
  @IntoSet
  static AuthRequestFactory provideCrashExampleExtractor(
      Context context,
      Optional2<Lazy<CrashEnablement>> clientProvidedCrashEnablement,
      Lazy<CrashDependency> crashDependency) {
    return new AuthRequestFactory(null);
  }
}
