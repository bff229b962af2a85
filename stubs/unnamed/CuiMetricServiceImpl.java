// Stand-in for Primes' critical-user-interaction metric service implementation (records nothing here).
package unnamed;

public final class CuiMetricServiceImpl implements CuiMetricService, TraceConfigListener {
}
