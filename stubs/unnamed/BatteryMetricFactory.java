// Stand-in for Primes' battery metric service (records nothing here).
package unnamed;

public final class BatteryMetricFactory extends LazyFactory implements TraceConfigListener {
  public BatteryMetricFactory() {
    super((byte[]) null);
  }
}
