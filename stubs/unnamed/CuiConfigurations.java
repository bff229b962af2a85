// Stand-in for Primes' critical-user-interaction metric configuration.
package unnamed;

public final class CuiConfigurations {
}
