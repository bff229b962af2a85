// Stand-in for Primes' client-provided crash enablement.
package unnamed;

public final class CrashEnablement {
}
