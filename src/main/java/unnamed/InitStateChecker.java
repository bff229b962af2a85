/*
 * Compares states by identity, so they should be shared constants such as the InitState values.
 */
package unnamed;

/** Holds one state (an InitState, or nothing) that threads set and check. */
public final class InitStateChecker {
  /**
   * Volatile so that a set on one thread is seen by check on another.
   */
  private volatile Object state;

  /**
   * Ignores its argument; the state starts null, so check(null) is true until the first set.
   */
  public InitStateChecker(byte[] unused) {}

  public InitStateChecker(Object state) {
    this.state = state;
  }

  public final void set(Object state) {
    this.state = state;
  }

  public final boolean check(Object state) {
    return this.state == state;
  }

  /**
   * An empty array gives false.
   */
  public final boolean checkAny(Object[] states) {
    for (Object s : states) {
      if (this.state == s) {
        return true;
      }
    }
    return false;
  }
}
