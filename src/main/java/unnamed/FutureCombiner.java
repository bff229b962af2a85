/*
 * Waits for every input with one shared counter, then runs the combiner on the given executor.
 * When allMustSucceed is set, the inputs are checked first, and the first failure in list order
 * ends the result instead. Exceptions thrown by the combiner fail the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a callable once all of some futures are done (Guava's Futures.FutureCombiner). Made by
 * whenAllSucceed (the result fails with the first input's failure) or whenAllComplete (it does not).
 */
public final class FutureCombiner<V> {
  private final List<? extends ListenableFuture<?>> futures;
  private final boolean allMustSucceed;

  FutureCombiner(List<? extends ListenableFuture<?>> futures, boolean allMustSucceed) {
    this.futures = futures;
    this.allMustSucceed = allMustSucceed;
  }

  public <C> ResultFuture<C> call(Callable<C> combiner, Executor executor) {
    ResultFuture<C> result = new ResultFuture<>();
    whenDone(() -> {
      if (failIfNeeded(result)) {
        return;
      }
      try {
        result.set(combiner.call());
      } catch (Throwable t) {
        result.setException(t);
      }
    }, executor);
    return result;
  }

  /** The same as {@link #call}. */
  public <C> ResultFuture<C> transform(Callable<C> combiner, Executor executor) {
    return call(combiner, executor);
  }

  public <C> ResultFuture<C> callAsync(Callable<? extends ListenableFuture<C>> combiner, Executor executor) {
    ResultFuture<C> result = new ResultFuture<>();
    whenDone(() -> {
      if (failIfNeeded(result)) {
        return;
      }
      try {
        result.setFuture(combiner.call());
      } catch (Throwable t) {
        result.setException(t);
      }
    }, executor);
    return result;
  }

  /** The same as {@link #callAsync}. */
  public <C> ResultFuture<C> thenAsync(Callable<? extends ListenableFuture<C>> combiner, Executor executor) {
    return callAsync(combiner, executor);
  }

  /**
   * Returns true after failing the result. Inputs are checked in list order, so the failure
   * reported is the first one listed, not the first to happen, and a cancelled input cancels the
   * result. Without allMustSucceed it never fails, and the combiner must read the inputs itself.
   */
  private boolean failIfNeeded(ResultFuture<?> result) {
    if (allMustSucceed) {
      for (ListenableFuture<?> future : futures) {
        try {
          FutureUtils.getDone(future);
        } catch (Throwable t) {
          FutureUtils.fail(result, t);
          return true;
        }
      }
    }
    return false;
  }

  private void whenDone(Runnable action, Executor executor) {
    // With no inputs there is nothing to wait for, so the action is submitted at once.
    if (futures.isEmpty()) {
      executor.execute(action);
      return;
    }
    // Atomic because inputs may finish on different threads. With three inputs the count goes 3,
    // 2, 1, 0, and only the listener that reaches 0 submits the action, so it runs once.
    AtomicInteger left = new AtomicInteger(futures.size());
    for (ListenableFuture<?> future : futures) {
      future.addListener(() -> {
        if (left.decrementAndGet() == 0) {
          executor.execute(action);
        }
      }, DirectExecutor2.INSTANCE);
    }
  }
}
