/*
 * An immutable holder of one raw Callable; it never invokes the Callable itself.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Holds a callable to run later. */
public final class CallableWrapper {
  public final Callable callable;

  public CallableWrapper(Callable callable) {
    this.callable = callable;
  }
}
