/*
 * Immutable configuration built through Builder. isEnabled reports the flag fixed at build time,
 * and getLimit always returns Integer.MAX_VALUE.
 */
package unnamed;

/** Primes crash metric configuration: on or off. */
public final class CrashConfigurations implements TraceConfigurations {
  private final boolean enabled;

  private CrashConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int getLimit() {
    // This configuration applies no cap.
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  /** Builder; metrics are off unless enabled. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * The builder can be reused. Each build copies the flag as it stands at that moment.
     */
    public CrashConfigurations build() {
      return new CrashConfigurations(this.enabled);
    }
  }
}
