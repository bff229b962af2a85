// Stand-in for Primes' binding marker that an app's default Primes set-up implements.
package unnamed;

public interface PrimesBinding {
}
