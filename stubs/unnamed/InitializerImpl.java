// Stand-in for Primes' initializer implementation (starts nothing here).
package unnamed;

public final class InitializerImpl implements Initializer {
}
