/*
 * Adapts executor services. wrapListening puts a plain service behind ListeningExecutorBase, whose
 * submit gives listenable futures, and forwards execution and lifecycle calls to the delegate.
 * wrapScheduled hands its argument back unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Wraps plain executor services so that submit() gives listenable futures. */
public final class ExecutorWrappers {
  private ExecutorWrappers() {}

  public static ListeningExecutorService wrapListening(ExecutorService delegate) {
    return new Listening(delegate);
  }

  public static ScheduledExecutorService wrapScheduled(ScheduledExecutorService delegate) {
    // No wrapping happens here: the caller gets back the very scheduled service it passed in.
    return delegate;
  }

  /**
   * Every call goes straight to the delegate. Shutting down the wrapper therefore shuts down the
   * wrapped service, and isShutdown and isTerminated report the delegate's state.
   */
  private static final class Listening extends ListeningExecutorBase {
    private final ExecutorService delegate;

    Listening(ExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
      // Runs the command on the delegate, so it uses the delegate's threads and whatever queue the
      // delegate keeps.
      this.delegate.execute(command);
    }

    @Override
    public void shutdown() {
      this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
      return this.delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      return this.delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
    }
  }
}
