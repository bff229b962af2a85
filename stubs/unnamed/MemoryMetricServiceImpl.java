// Stand-in for Primes' memory metric service implementation (records nothing here).
package unnamed;

public final class MemoryMetricServiceImpl implements MemoryMetricService, MemoryDiffMetricService, LegacyMemoryMetricService, TraceConfigListener {
}
