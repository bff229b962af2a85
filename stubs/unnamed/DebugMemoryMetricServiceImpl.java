// Stand-in for Primes' debug memory metric service implementation (records nothing here).
package unnamed;

public final class DebugMemoryMetricServiceImpl implements DebugMemoryMetricService {
}
