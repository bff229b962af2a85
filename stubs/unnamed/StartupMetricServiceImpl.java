// Stand-in for Primes' startup metric service (records nothing here).
package unnamed;

public final class StartupMetricServiceImpl implements TraceConfigListener {
}
