/*
 * Lets coroutines dispatch onto a Guava listening executor service. dispatch ignores the coroutine
 * context and hands each block to execute; close shuts the service down, and toString reports the
 * service.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** A coroutine dispatcher that runs coroutines on the threads of an executor service. */
public final class ListeningExecutorContext extends ExecutorCoroutineDispatcher implements CoroutineContext {
  private final ListeningExecutorService executor;

  public ListeningExecutorContext(ListeningExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public Executor getExecutor() {
    return this.executor;
  }

  @Override
  public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
    this.executor.execute(block);
  }

  @Override
  public void close() {
    // After shutdown the service accepts no new work, so later dispatches are rejected by the
    // service.
    this.executor.shutdown();
  }

  @Override
  public String toString() {
    return this.executor.toString();
  }
}
