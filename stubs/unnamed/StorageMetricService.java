// Stand-in for Primes' storage metric service; the byte[] form is the inert one.
package unnamed;

public class StorageMetricService {
  public StorageMetricService(byte[] unused) {
  }
}
