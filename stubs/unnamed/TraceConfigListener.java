// Stand-in for Primes' trace-config listener: a metric service told when the trace configuration changes.
package unnamed;

public interface TraceConfigListener {
}
