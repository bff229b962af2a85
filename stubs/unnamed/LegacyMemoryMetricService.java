// Stand-in for Primes' older memory metric service.
package unnamed;

public interface LegacyMemoryMetricService {
}
