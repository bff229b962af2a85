/*
 * directExecutor runs each task synchronously on the calling thread, so a task's exception reaches
 * whoever called execute. listeningDecorator returns an already listening service unchanged;
 * otherwise it wraps the service so that execution and every lifecycle call forward to the
 * delegate, with the remaining methods inherited from ListeningExecutorBase.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Executor helpers: a direct executor, and listeningDecorator, which makes an ExecutorService return listenable futures. */
public final class MoreExecutors {
  private MoreExecutors() {
  }

  public static Executor directExecutor() {
    return Runnable::run;
  }

  public static ListeningExecutorService listeningDecorator(final ExecutorService delegate) {
    // Avoids double wrapping, because the argument itself comes back.
    if (delegate instanceof ListeningExecutorService) {
      return (ListeningExecutorService) delegate;
    }
    return new ListeningExecutorBase() {
      @Override
      public void execute(Runnable command) {
        delegate.execute(command);
      }

      @Override
      public void shutdown() {
        // Shutting the wrapper down shuts the shared delegate down too, affecting anyone else
        // using it.
        delegate.shutdown();
      }

      @Override
      public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
      }

      @Override
      public boolean isShutdown() {
        return delegate.isShutdown();
      }

      @Override
      public boolean isTerminated() {
        return delegate.isTerminated();
      }

      @Override
      public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
      }
    };
  }
}
