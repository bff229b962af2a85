/*
 * Binds StartupMetricServiceImpl as the FutureUtils service and adds it to the trace config
 * listener set. It also turns an optional named StartupConfigurations into a plain one that always
 * has a value.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

import unnamed.Absent;
import unnamed.FutureUtils;
import unnamed.Optional2;
import unnamed.StartupConfigurations;
import unnamed.StartupMetricServiceImpl;
import unnamed.TraceConfigListener;

/** Dagger module for Primes startup metric service. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public abstract class PrimesStartupDaggerModule {

  private PrimesStartupDaggerModule() {}

  /** Binds start up Metric service. */
  @Binds
  abstract FutureUtils startupMetricService(StartupMetricServiceImpl startupMetricServiceImpl);

  /**
   * Adds the impl to the listener set unconditionally, with no configuration check.
   */
  @Binds
  @IntoSet
  abstract TraceConfigListener metricService(StartupMetricServiceImpl startupMetricServiceImpl);

  /** Binds Optional StartupConfiguration. */
  @BindsOptionalOf
  @Named("StartupConfigurations")
  abstract StartupConfigurations bindStartupConfigurations();

  /**
   * Provides the StartupConfigurations if present, otherwise a default with both values absent.
   */
  @Provides
  public static StartupConfigurations provideStartupConfigurations(
      @Named("StartupConfigurations")
      Optional2<StartupConfigurations> startupConfigurations) {
    // The single Absent instance fills both constructor arguments.
    Absent absent = Absent.INSTANCE;
    // Returns the bound value when present, otherwise the fallback. The fallback is built on every
    // call even when unused. Leaving this provider unqualified keeps its key apart from the named
    // optional it reads.
    return startupConfigurations.or(new StartupConfigurations(absent, absent));
  }
}
