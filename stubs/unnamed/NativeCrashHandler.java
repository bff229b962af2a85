// Stand-in for Primes' native crash handler.
package unnamed;

public interface NativeCrashHandler {
}
