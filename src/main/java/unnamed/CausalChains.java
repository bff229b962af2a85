/*
 * A static-only holder with one int constant; it cannot be instantiated.
 */
package unnamed;

/** Walks exception cause chains. */
public final class CausalChains {
  public static final int SENTINEL = 0;

  private CausalChains() {}
}
