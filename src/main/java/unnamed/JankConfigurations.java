/*
 * An immutable on/off value made through its Builder, which starts off.
 */
package unnamed;

/** Primes jank metric configuration: on or off. */
public final class JankConfigurations implements TraceConfigurations {
  private final boolean enabled;

  private JankConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int getLimit() {
    // No cap: the limit is the largest int.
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
     * Each build copies the current flag, so later setEnabled calls don't change objects already
     * built.
     */
    public JankConfigurations build() {
      return new JankConfigurations(this.enabled);
    }
  }
}
