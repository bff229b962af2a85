// Stand-in for Primes' initializer, run once when Primes starts.
package unnamed;

public interface Initializer {
}
