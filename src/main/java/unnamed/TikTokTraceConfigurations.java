/*
 * Trace configuration whose isTraceEnabled is always false. The constructor fixes enablement, rate
 * limit and timer recording, so only the dynamic sampler differs between instances. equals,
 * hashCode and toString cover all four fields, plus a constant false for sending empty traces.
 */
package unnamed;

public final class TikTokTraceConfigurations implements TraceSamplingConfig {
  @Override
  public boolean isTraceEnabled() {
    return false;
  }

  @Override
  public int getRateLimitPerSecond() {
    // Whatever rateLimit argument is passed, the constructor stores 10.
    return this.rateLimit;
  }

  public TikTokTraceConfigurations() {
    throw null;
  }

  // Enablement, rate limit and timer recording always take fixed values; only the sampler is taken.
  public TikTokTraceConfigurations(int enablement, int rateLimit, DynamicSampler dynamicSampler, boolean recordTimerDuration) {
    this.enablement = 2;
    this.rateLimit = 10;
    this.dynamicSampler = dynamicSampler;
    this.recordTimerDuration = true;
  }

  private final int enablement;
  private final int rateLimit;
  private final DynamicSampler dynamicSampler;
  private final boolean recordTimerDuration;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof TikTokTraceConfigurations) {
      TikTokTraceConfigurations that = (TikTokTraceConfigurations)o;
      if (this.enablement == 0) {
        throw null;
      }
      // All four fields must match; the sampler is compared with its own equals.
      return this.enablement == that.enablement && this.rateLimit == that.rateLimit && this.dynamicSampler.equals(that.dynamicSampler) && this.recordTimerDuration == that.recordTimerDuration;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int enablement = this.enablement;
    ErrorReporter.checkEnumValue(enablement);
    // The trailing xor with 1237, the value Boolean.hashCode gives for false, folds in the
    // constant sendEmptyTraces, so the hash follows the same field order as toString.
    return ((((enablement ^ 1000003) * 1000003 ^ this.rateLimit) * 1000003 ^ this.dynamicSampler.hashCode()) * 1000003 ^ (this.recordTimerDuration ? 1231 : 1237)) * 1000003 ^ 1237;
  }

  @Override
  public String toString() {
    String enablementText = TraceEnablement.describe(this.enablement);
    int rateLimit = this.rateLimit;
    String samplerText = String.valueOf(this.dynamicSampler);
    // sendEmptyTraces is printed as a literal false because there is no field for it.
    return "TikTokTraceConfigurations{enablement=" + enablementText + ", rateLimitPerSecond=" + rateLimit + ", dynamicSampler=" + samplerText + ", recordTimerDuration=" + this.recordTimerDuration + ", sendEmptyTraces=" + false + "}";
  }
}
