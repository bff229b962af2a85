/*
 * A mutable builder whose public fields callers fill one by one before calling build.
 */
package unnamed;

/** Builds a ProbabilityTraceConfigurations; bit 1 of setBits marks the sampling probability as set. */
public final class ProbabilityTraceConfigurationsBuilder {
  public float samplingProbability;
  public int enablement;
  public int setBits;

  /** Enablement 3 (ENABLED) or 2 (DISABLED). */
  public final ProbabilityTraceConfigurationsBuilder setTraceEnabled(boolean enabled) {
    this.enablement = enabled ? 3 : 2;
    return this;
  }

  public final ProbabilityTraceConfigurations build() {
    // build needs setBits to be exactly 1 and enablement to be nonzero; e.g. after only
    // setTraceEnabled(false), enablement is 2 but setBits is still 0, so build throws.
    if (setBits != 1 || enablement == 0) {
      throw new IllegalStateException("Missing required properties: enablement or samplingProbability");
    }
    return new ProbabilityTraceConfigurations(enablement, samplingProbability);
  }
}
