// Base of the app's settable futures: holds one result or failure and runs listeners once it completes.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseFuture<V> implements ListenableFuture<V> {
  /**
   * These fields change only inside complete, under this object's lock, and never again once done
   * is true.
   */
  private boolean done;
  private boolean cancelled;
  private V value;
  private Throwable failure;
  private List<Runnable> listeners = new ArrayList<>();

  protected BaseFuture() {
  }

  protected boolean set(V value) {
    return complete(value, null, false);
  }

  protected boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return complete(null, throwable, false);
  }

  /** Completes this future with the outcome of another one, once that one is done. */
  protected boolean setFuture(final ListenableFuture<? extends V> future) {
    // The listener runs on whichever thread completes the source. If this future is already done
    // by then, set returns false and the outcome is dropped, yet setFuture itself always returns
    // true.
    future.addListener(() -> {
      try {
        set(getUninterruptibly(future));
      } catch (ExecutionException e) {
        setException(e.getCause());
      } catch (CancellationException e) {
        cancel(false);
      } catch (RuntimeException | Error e) {
        setException(e);
      }
    }, Runnable::run);
    return true;
  }

  static <T> T getUninterruptibly(java.util.concurrent.Future<T> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // Retries get after each interrupt and restores the interrupt flag in finally, so the
          // caller still sees it.
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private boolean complete(V value, Throwable failure, boolean cancel) {
    List<Runnable> toRun;
    synchronized (this) {
      // Only the first completion takes effect; of competing set, setException and cancel calls,
      // later ones return false.
      if (done) {
        return false;
      }
      this.done = true;
      this.value = value;
      this.failure = failure;
      this.cancelled = cancel;
      toRun = listeners;
      // With done set under the same lock, addListener runs its task at once instead of adding to
      // this list.
      listeners = null;
      notifyAll();
    }
    // Listeners run outside the lock in the order added, so one that calls get or addListener does
    // not block on this lock.
    for (Runnable listener : toRun) {
      listener.run();
    }
    return true;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // Wrapping makes the listener always go through the given executor, whether it is queued now
    // or run at once.
    Runnable task = () -> executor.execute(listener);
    synchronized (this) {
      if (!done) {
        listeners.add(task);
        return;
      }
    }
    task.run();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return complete(null, null, true);
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return done;
  }

  @Override
  public synchronized V get() throws InterruptedException, ExecutionException {
    while (!done) {
      wait();
    }
    return outcome();
  }

  @Override
  public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Waits against a fixed deadline, so an early wakeup shortens the next wait: a 100 ms timeout
    // woken after 40 ms waits 60 ms more.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (!done) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return outcome();
  }

  private V outcome() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException("Task was cancelled.");
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value;
  }
}
