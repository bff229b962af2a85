/*
 * Immutable trace configuration pairing an enablement code with a sampling probability, plus a
 * builder preset for the default. Tracing counts as enabled only when the enablement code is 3.
 */
package unnamed;

public final class ProbabilityTraceConfigurations implements TraceSamplingConfig {
  public static final ProbabilityTraceConfigurationsBuilder createDefault() {
    ProbabilityTraceConfigurationsBuilder builder = new ProbabilityTraceConfigurationsBuilder();
    // The preset samples at 0.5 with enablement 1; callers adjust it before build.
    builder.samplingProbability = 0.5F;
    builder.enablement = 1;
    builder.setBits = 1;
    return builder;
  }

  @Override
  public boolean isTraceEnabled() {
    return enablement == 3;
  }

  @Override
  public int getRateLimitPerSecond() {
    // Integer.MAX_VALUE is the value RateLimiter.tryAcquire treats as unlimited.
    return Integer.MAX_VALUE;
  }

  public ProbabilityTraceConfigurations() {
    throw null;
  }

  public ProbabilityTraceConfigurations(int enablement, float samplingProbability) {
    this.enablement = enablement;
    this.samplingProbability = samplingProbability;
  }

  private final int enablement;
  public final float samplingProbability;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ProbabilityTraceConfigurations) {
      ProbabilityTraceConfigurations that = (ProbabilityTraceConfigurations)o;
      if (this.enablement == 0) {
        throw null;
      }
      // Floats compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, consistent
      // with hashCode.
      if (this.enablement == that.enablement && Float.floatToIntBits(this.samplingProbability) == Float.floatToIntBits(that.samplingProbability)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    int enablement = this.enablement;
    ErrorReporter.checkEnumValue(enablement);
    // Mixes enablement and then the probability's bits with the multiplier 1000003, so equal
    // objects hash alike.
    return (enablement ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.samplingProbability);
  }

  @Override
  public String toString() {
    String enablementText = TraceEnablement.describe(this.enablement);
    return "TraceConfigurations{enablement=" + enablementText + ", samplingProbability=" + this.samplingProbability + "}";
  }
}
