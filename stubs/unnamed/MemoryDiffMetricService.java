// Stand-in for Primes' memory-difference metric service.
package unnamed;

public interface MemoryDiffMetricService {
}
