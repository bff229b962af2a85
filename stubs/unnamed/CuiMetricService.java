// Stand-in for Primes' critical-user-interaction metric service.
package unnamed;

public interface CuiMetricService {
}
