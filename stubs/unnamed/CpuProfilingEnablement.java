// Stand-in for Primes' client switch that turns CPU profiling on.
package unnamed;

public final class CpuProfilingEnablement {
}
