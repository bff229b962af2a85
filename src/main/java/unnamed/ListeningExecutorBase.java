/*
 * AbstractExecutorService creates every submitted task through newTaskFor, and both final
 * overrides return a ListenableFutureTask. The submit overrides therefore only cast the superclass
 * result to ListenableFuture. The cast holds because that task type is what the superclass
 * returns, and subclasses cannot change it since newTaskFor is final.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** Base of executor services whose submit() returns listenable futures; subclasses give execute and the lifecycle. */
public abstract class ListeningExecutorBase extends AbstractExecutorService
    implements ListeningExecutorService {

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return ListenableFutureTask.create(runnable, value);
  }

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return ListenableFutureTask.create(callable);
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    return (ListenableFuture<?>) super.submit(task);
  }

  @Override
  public <T> ListenableFuture<T> submit(Runnable task, T result) {
    return (ListenableFuture<T>) super.submit(task, result);
  }

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    return (ListenableFuture<T>) super.submit(task);
  }
}
