// Stand-in for Primes' crash metric service.
package unnamed;

public interface CrashMetricService {
}
