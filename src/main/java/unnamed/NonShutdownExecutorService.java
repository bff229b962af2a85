/*
 * Wraps an ExecutorService that the caller does not own. Execution and status queries pass
 * straight to the delegate. shutdown, shutdownNow and awaitTermination always throw
 * UnsupportedOperationException, so the wrapper cannot stop or wait on the shared pool.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class NonShutdownExecutorService extends ListeningExecutorBase {
    private final ExecutorService delegate;

    public NonShutdownExecutorService(ExecutorService executorService) {
        // Calling getClass() on the argument makes a null service fail at once with
        // NullPointerException.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        throw new UnsupportedOperationException(
                "You should not be terminating this service as you don't own it");
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        // Reports the delegate's own state, which changes only if its owner shuts it down.
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException(
                "You should not be terminating this service as you don't own it");
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException(
                "You should not be terminating this service as you don't own it");
    }
}
