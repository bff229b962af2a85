/*
 * Exposes a config whose only value is the GMP version number.
 */
package unnamed;

/** A measurement component with its config. */
public interface MeasurementComponent {
  Config getConfig();

  /** The measurement config. */
  interface Config {
    long getGmpVersion();
  }
}
