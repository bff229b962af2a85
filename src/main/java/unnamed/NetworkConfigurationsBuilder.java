/*
 * Mutable builder whose setters store a value and return this for chaining; build() passes
 * enablement, batchSize and metricExtensionProvider to one NetworkConfigurations as they stand.
 */
package unnamed;

/** Builder of NetworkConfigurations. */
public final class NetworkConfigurationsBuilder {
  public int flags;
  public int enablement;
  private int batchSize;
  public Optional2 metricExtensionProvider;

  public NetworkConfigurationsBuilder(byte[] unused) {}

  public NetworkConfigurationsBuilder setEnabled(boolean enabled) {
    // True stores 3 and false stores 2; the field stays 0 until this is called.
    this.enablement = enabled ? 3 : 2;
    return this;
  }

  public NetworkConfigurationsBuilder setBatchSize(int batchSize) {
    this.batchSize = batchSize;
    this.flags |= 1;
    return this;
  }

  public NetworkConfigurations build() {
    return new NetworkConfigurations(this.enablement, this.batchSize, this.metricExtensionProvider);
  }
}
