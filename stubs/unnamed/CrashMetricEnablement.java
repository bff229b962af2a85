// Stand-in for Primes' client switch that turns the crash metric on.
package unnamed;

public final class CrashMetricEnablement {
}
