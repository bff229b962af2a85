// Stand-in for Primes' application-exit metric service (records nothing here).
package unnamed;

public final class ApplicationExitMetricFactory extends ApplicationExitMetricService implements TraceConfigListener {
  public ApplicationExitMetricFactory() {
    super(null);
  }
}
