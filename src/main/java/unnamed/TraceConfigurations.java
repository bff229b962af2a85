/*
 * Exposes a metric's on switch and event cap; implementations decide both values.
 */
package unnamed;

/** A Primes metric's configuration: whether it is on and how many events it may record. */
public interface TraceConfigurations {
  int getLimit();

  boolean isEnabled();
}
