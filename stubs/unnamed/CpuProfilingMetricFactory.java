// Stand-in for Primes' CPU profiling metric service (records nothing here).
package unnamed;

public final class CpuProfilingMetricFactory implements TraceConfigListener {
}
