/*
 * Maps enablement codes 1 to 3 to their names; any other code, 0 included, gives the string
 * "null", not a null reference.
 */
package unnamed;

/** Names of the enablement codes of Primes configurations. */
public final class TraceEnablement {
  private TraceEnablement() {}

  public static String describe(int enablement) {
    switch (enablement) {
      case 1: return "DEFAULT";
      case 2: return "DISABLED";
      case 3: return "ENABLED";
      default: return "null";
    }
  }
}
