/*
 * A Dagger factory whose get always returns Boolean.TRUE, autoboxed from the literal true.
 */
package unnamed;

import dagger.internal.Factory;

public final class TrueFactory implements Factory {
  @Override public final Object get() {
    return true;
  }
}
