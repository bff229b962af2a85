// Stand-in for Primes' core metric module that each metric module includes (binds nothing here).
package com.google.android.libraries.performance.primes.metrics.core;

@dagger.Module
public abstract class PrimesCoreMetricDaggerModule {
}
