// Stand-in for Primes' storage metric service (records nothing here).
package unnamed;

public final class StorageMetricServiceImpl extends StorageMetricService implements TraceConfigListener {
  public StorageMetricServiceImpl() {
    super(null);
  }
}
