/*
 * Reports whether tracing is on and its per-second cap; implementations supply both.
 */
package unnamed;

/** A Primes trace configuration: whether traces are recorded and how many a second may be. */
public interface TraceSamplingConfig {
  boolean isTraceEnabled();

  int getRateLimitPerSecond();
}
