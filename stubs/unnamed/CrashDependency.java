// Stand-in for what Primes' crash example extractor depends on.
package unnamed;

public final class CrashDependency {
}
