/*
 * A task completed once, by setResult or setException. Listeners wait in listenerQueue and are run
 * by dispatchIfComplete after completion. Task state sits behind lock, the queue has its own lock,
 * and listeners are called outside both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task a call completes (Play services TaskImpl): listeners queued before completion run once it completes. */
public class ResultTaskImpl<T> extends Task2<T> {
  /** The listeners waiting for completion. */
  public static final class ListenerQueue {
    private final List<QueuedCompleteListener> queued = new ArrayList<>();

    public synchronized void enqueue(QueuedCompleteListener listener) {
      queued.add(listener);
    }

    synchronized List<QueuedCompleteListener> drain() {
      // Copies and clears in one locked step, so each queued listener is handed out only once,
      // even when two dispatches race.
      List<QueuedCompleteListener> listeners = new ArrayList<>(queued);
      queued.clear();
      return listeners;
    }
  }

  public final ListenerQueue listenerQueue = new ListenerQueue();
  private final Object lock = new Object();
  private boolean complete;
  private T result;
  private Exception exception;

  public static <T> ResultTaskImpl<T> forResult(T result) {
    ResultTaskImpl<T> task = new ResultTaskImpl<>();
    task.setResult(result);
    return task;
  }

  public static <T> ResultTaskImpl<T> forException(Exception e) {
    ResultTaskImpl<T> task = new ResultTaskImpl<>();
    task.setException(e);
    return task;
  }

  public final void setResult(T result) {
    synchronized (lock) {
      // A second completion of either kind throws. forResult and forException use a fresh task, so
      // they never reach this throw.
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      this.result = result;
      complete = true;
    }
    // Called after lock is released, so listeners run without holding it.
    dispatchIfComplete();
  }

  public final void setException(Exception e) {
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      exception = e;
      complete = true;
    }
    dispatchIfComplete();
  }

  /** Hands the queued listeners the task when it is complete; before that, does nothing. */
  public final void dispatchIfComplete() {
    synchronized (lock) {
      // Before completion, listeners stay queued; the call that completes the task dispatches
      // them.
      if (!complete) {
        return;
      }
    }
    for (QueuedCompleteListener listener : listenerQueue.drain()) {
      listener.onComplete(this);
    }
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      // False while the task is incomplete; afterwards true unless an exception was set.
      return complete && exception == null;
    }
  }

  @Override
  public final T getResult() {
    synchronized (lock) {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (exception != null) {
        // A failed task's exception is wrapped and thrown, so callers check isSuccessful before
        // calling getResult.
        throw new IllegalStateException(exception);
      }
      return result;
    }
  }

  @Override
  public final Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  @Override
  public final ResultTask<T> addOnCompleteListener(Executor executor, CompleteListener listener) {
    // A listener added after completion still runs: it is queued, and this dispatch drains it at
    // once.
    listenerQueue.enqueue(new QueuedCompleteListener(executor, listener, 0));
    dispatchIfComplete();
    return this;
  }
}
