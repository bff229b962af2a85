// Stand-in for Primes' application-exit metric service; the byte[] form is the inert one.
package unnamed;

public class ApplicationExitMetricService {
  public ApplicationExitMetricService(byte[] unused) {
  }
}
