/*
 * Wires initialization: Initializer resolves to InitializerImpl, and optional bindings let code
 * inject CrashMetricService or MemoryMetricService only when some installed module binds them.
 */
package com.google.android.libraries.performance.primes.initialization;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;

import unnamed.CrashMetricService;
import unnamed.Initializer;
import unnamed.InitializerImpl;
import unnamed.MemoryMetricService;

/** A Dagger module binding the {@link Initializer} implementation and optional metric services. */
@Module
public abstract class PrimesInitializerDaggerModule {
  private PrimesInitializerDaggerModule() {}

  @Binds
  abstract Initializer bindInitializerImpl(InitializerImpl initializer);

  /**
   * Present when PrimesCrashDaggerModule is installed, because that module binds
   * CrashMetricService to CrashMetricFactory.
   */
  @BindsOptionalOf
  abstract CrashMetricService crashMetricServiceOpt();

  @BindsOptionalOf
  abstract MemoryMetricService memoryMetricServiceOpt();
}
