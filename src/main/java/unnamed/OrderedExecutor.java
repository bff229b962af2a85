/*
 * Serializes tasks over a wrapped executor: the first task submitted while nothing is running
 * schedules one drain, and later tasks only join the queue until that drain empties it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in submission order, on the given executor. */
public final class OrderedExecutor implements Executor {
  private final Executor executor;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  /**
   * True while a drain is scheduled or running; guarded by the queue lock, it keeps exactly one
   * drain chain alive.
   */
  private boolean running;

  public OrderedExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    synchronized (this.queue) {
      this.queue.add(task);
      if (this.running) {
        return;
      }
      this.running = true;
    }
    // Scheduling happens outside the lock, so the caller does not hold it while the wrapped
    // executor works.
    this.executor.execute(this::drain);
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (this.queue) {
        next = this.queue.poll();
        if (next == null) {
          this.running = false;
          return;
        }
      }
      boolean done = false;
      try {
        next.run();
        done = true;
      } finally {
        // If a task throws, a new drain is scheduled for the rest of the queue before the
        // exception leaves this one, and running stays true in the meantime.
        if (!done) {
          this.executor.execute(this::drain);
        }
      }
    }
  }
}
