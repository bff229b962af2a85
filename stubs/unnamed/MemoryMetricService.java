// Stand-in for Primes' memory metric service.
package unnamed;

public interface MemoryMetricService {
}
