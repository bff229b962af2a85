// Stand-in for Primes' crash metric service (records nothing here).
package unnamed;

public final class CrashMetricFactory implements CrashMetricService, TraceConfigListener {
}
