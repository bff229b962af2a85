/*
 * Tracks one trace begun on the creating thread. An atomic counter hands out increasing ids and a
 * concurrent map holds spans. A thread-local gives each thread its own stack, reached through a
 * weak reference.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TraceSession {
  public TraceSession(String traceName) {
    this.trace = new TraceHandle(traceName, Thread.currentThread().getId(), 2);
  }

  public final TraceHandle trace;

  public final AtomicInteger idCounter = new AtomicInteger(0);
  public final Map spanMap = new ConcurrentHashMap<>();
  private final ThreadLocal threadStack = new ThreadStackInitializer(this);

  public final List events = new ArrayList<>();

  public final int getCount() { return this.idCounter.get(); }

  /**
   * Increments before returning, so the first id is 1 and getCount equals the number of ids issued
   * so far.
   */
  public final int nextId() { return this.idCounter.incrementAndGet(); }

  /**
   * Each thread gets its own stack. WeakReference.get can return null once that stack has been
   * collected.
   */
  public final ArrayDeque getThreadStack() { return (ArrayDeque)((WeakReference)this.threadStack.get()).get(); }

}
