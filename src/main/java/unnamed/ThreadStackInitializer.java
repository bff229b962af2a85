/*
 * Thread-local whose first get on each thread creates an empty deque reached only through a
 * WeakReference; callers must allow for that reference being cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/** Gives each thread of a trace session its own span stack, held weakly. */
public final class ThreadStackInitializer extends ThreadLocal {
  public final TraceSession session;

  public ThreadStackInitializer(TraceSession session) {
    this.session = session;
  }

  @Override
  protected final Object initialValue() {
    return new WeakReference(new ArrayDeque());
  }
}
