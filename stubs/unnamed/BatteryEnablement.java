// Stand-in for Primes' client switch that turns the battery metric on.
package unnamed;

public final class BatteryEnablement {
}
