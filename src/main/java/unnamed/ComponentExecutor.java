/*
 * Wraps an executor. execute hands runnables straight to it, and submit passes callables to
 * FutureUtils.submit on that same executor, returning their future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** An executor whose submit gives the task's future as a {@link Component}. */
public final class ComponentExecutor implements Executor {
  private final Executor executor;

  public ComponentExecutor(Executor executor) {
    this.executor = executor;
  }

  public <V> ResultFuture<V> submit(Callable<V> task) {
    return FutureUtils.submit(task, this.executor);
  }

  @Override
  public void execute(Runnable runnable) {
    this.executor.execute(runnable);
  }
}
