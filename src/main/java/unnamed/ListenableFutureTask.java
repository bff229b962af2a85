// A runnable task whose result is a listenable future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public class ListenableFutureTask<V> extends BaseFuture<V> implements RunnableFuture<V> {
  private final Callable<V> callable;

  ListenableFutureTask(Callable<V> callable) {
    this.callable = callable;
  }

  public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
    return new ListenableFutureTask<V>(callable);
  }

  public static <V> ListenableFutureTask<V> create(Runnable runnable, V result) {
    // Executors.callable adapts the runnable so that the task completes with the given result
    // after it runs.
    return new ListenableFutureTask<V>(Executors.callable(runnable, result));
  }

  @Override
  public void run() {
    // A future that is already done, such as a cancelled one, skips the call entirely.
    if (isDone()) {
      return;
    }
    try {
      set(callable.call());
    } catch (Throwable t) {
      // Any Throwable, errors included, fails the future instead of escaping run.
      setException(t);
    }
  }
}
