/*
 * Immutable enabled flag and sampling rate, created through TimerConfigurationsBuilder because the
 * constructor is package-private.
 */
package unnamed;

/** Primes timer metric configuration: on or off, and a sampling rate. */
public final class TimerConfigurations implements TraceConfigurations {
  private final boolean enabled;
  public final float samplingRate;

  TimerConfigurations(boolean enabled, float samplingRate) {
    this.enabled = enabled;
    this.samplingRate = samplingRate;
  }

  public static TimerConfigurationsBuilder builder() {
    return new TimerConfigurationsBuilder();
  }

  @Override
  public int getLimit() {
    // No cap is applied for timers; Integer.MAX_VALUE stands as the limit.
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }
}
