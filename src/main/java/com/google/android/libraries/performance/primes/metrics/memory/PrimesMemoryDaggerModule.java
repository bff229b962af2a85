package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import java.util.Random;

import javax.inject.Named;

import unnamed.DebugMemoryMetricService;
import unnamed.DebugMemoryMetricServiceImpl;
import unnamed.LegacyMemoryMetricService;
import unnamed.MemoryDiffMetricService;
import unnamed.MemoryMetricService;
import unnamed.MemoryMetricServiceImpl;
import unnamed.TraceConfigListener;

/** Dagger module for Memory instantiates the Memory service providers. */
@Module(includes = PrimesCoreMetricDaggerModule.class)
public abstract class PrimesMemoryDaggerModule {

  /**
   * Holds only abstract bindings, so no instance is ever created.
   */
  private PrimesMemoryDaggerModule() {}

  /** Binds the Random used by the memory metric. */
  @Binds
  @Named("PrimesMemoryRandom")
  abstract Random primesMemoryRandom(Random random);

  /** Binds the debug memory metric service. */
  @Binds
  abstract DebugMemoryMetricService debugMemoryMetricService(
      DebugMemoryMetricServiceImpl debugMemoryMetricServiceImpl);

  /** Binds Memory metric service. */
  @Binds
  abstract MemoryMetricService metricService(MemoryMetricServiceImpl memoryMetricServiceImpl);

  /** Binds Memory metric service into the listener set. */
  @IntoSet
  @Binds
  abstract TraceConfigListener memoryService(MemoryMetricServiceImpl memoryMetricServiceImpl);

  /** Binds MemoryDiffMetricService. */
  @Binds
  abstract MemoryDiffMetricService memoryDiffMetricService(MemoryMetricServiceImpl memoryMetricServiceImpl);

  /** Binds the legacy memory metric service. */
  @Binds
  abstract LegacyMemoryMetricService legacyMemoryMetricServiceUnsafeStringAccess(
      MemoryMetricServiceImpl memoryMetricServiceImpl);
}
