// Stand-in for Primes' debug memory metric service.
package unnamed;

public interface DebugMemoryMetricService {
}
