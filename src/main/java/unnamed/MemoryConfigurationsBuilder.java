/*
 * Starts at mode 1, rate 1.0 and no separate process; mode has no setter, so a built config stays
 * disabled unless the public mode field is set to 3 directly.
 */
package unnamed;

/** Builder of MemoryConfigurations. */
public final class MemoryConfigurationsBuilder {
  public int mode = 1;
  private float samplingRate = 1.0f;
  private boolean separateProcessAllowed;

  public MemoryConfigurationsBuilder setSamplingRate(float samplingRate) {
    this.samplingRate = samplingRate;
    return this;
  }

  public MemoryConfigurationsBuilder setSeparateProcessAllowed(boolean allowed) {
    this.separateProcessAllowed = allowed;
    return this;
  }

  public MemoryConfigurations build() {
    return new MemoryConfigurations(this.mode, this.samplingRate, this.separateProcessAllowed);
  }
}
