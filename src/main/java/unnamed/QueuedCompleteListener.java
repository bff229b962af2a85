/*
 * Each completion is posted to the executor, and the posted task reads the listener under the lock
 * when it runs, not when it is posted. A cancel() before that read drops the callback; one after
 * it cannot stop a call already under way.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A complete-listener waiting on a task, run on its executor; cancel() drops it (as when its activity stops). */
public final class QueuedCompleteListener {
  private final Executor executor;
  private CompleteListener listener;
  private final Object lock = new Object();

  public QueuedCompleteListener(Executor executor, CompleteListener listener, int unused) {
    this.executor = executor;
    this.listener = listener;
  }

  public void onComplete(ResultTask task) {
    executor.execute(() -> {
      CompleteListener current;
      synchronized (lock) {
        current = listener;
      }
      if (current != null) {
        current.onComplete(task);
      }
    });
  }

  public void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }
}
