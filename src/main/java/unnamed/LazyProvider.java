/*
 * Adapts a dagger Lazy to Provider by forwarding every get() to it.
 */
package unnamed;

import dagger.Lazy;

/** A provider backed by a Lazy: every get() returns the one value the Lazy computes. */
public final class LazyProvider implements Provider {
  private final Lazy lazy;

  public LazyProvider(Lazy lazy) {
    this.lazy = lazy;
  }

  @Override
  public Object get() {
    return lazy.get();
  }
}
