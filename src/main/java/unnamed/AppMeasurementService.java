/*
 * getElapsedClock hands back this same object as the clock.
 */
package unnamed;

/** The measurement service's shared state; its elapsed-time clock is the system's. */
public class AppMeasurementService {
  public Object getElapsedClock() {
    return this;
  }
}
