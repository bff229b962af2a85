/*
 * Fluent builder; each setter returns this, so calls chain before build.
 */
package unnamed;

/** Builder of TimerConfigurations. */
public final class TimerConfigurationsBuilder {
  private boolean enabled;
  /**
   * If nothing is set, a built configuration is disabled with a sampling rate of 1.0.
   */
  private float samplingRate = 1.0f;

  public TimerConfigurationsBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public TimerConfigurationsBuilder setSamplingRate(float samplingRate) {
    this.samplingRate = samplingRate;
    return this;
  }

  public TimerConfigurations build() {
    return new TimerConfigurations(this.enabled, this.samplingRate);
  }
}
