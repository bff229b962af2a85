/*
 * A fixed set of memory-metric settings made through builder(); isEnabled is true only when mode
 * is 3, and getLimit sets no bound, returning Integer.MAX_VALUE.
 */
package unnamed;

/** Primes memory metric configuration: enablement mode (3 on), sampling rate, separate-process flag. */
public final class MemoryConfigurations implements TraceConfigurations {
  public final int mode;
  public final float samplingRate;
  public final boolean separateProcessAllowed;

  /**
   * Package-private, so code outside the package goes through builder().
   */
  MemoryConfigurations(int mode, float samplingRate, boolean separateProcessAllowed) {
    this.mode = mode;
    this.samplingRate = samplingRate;
    this.separateProcessAllowed = separateProcessAllowed;
  }

  public static MemoryConfigurationsBuilder builder() {
    return new MemoryConfigurationsBuilder();
  }

  @Override
  public int getLimit() {
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isEnabled() {
    return this.mode == 3;
  }
}
