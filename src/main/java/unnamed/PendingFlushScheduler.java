/*
 * Collects recorded events and dispatches them in batches on a scheduled executor. Each recorded
 * event is appended to a lock-guarded pending list and then triggers flush. flush either
 * dispatches the whole list at once or, while inFlightCount is positive, retries one second later.
 * The event store is built from the injected factory during construction, and the instance
 * registers itself with the config holder as the final step.
 */
package unnamed;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@ComponentScope
public final class PendingFlushScheduler extends ViewMathUtils implements FlushReadyListener, TraceConfigListener {
    private final TaskExecutor scheduler;
    public final Lazy lazyDispatcher;
    public final Lazy lazyExecutor;
    private final Object lock = new Object();
    /**
     * flush reads this count to choose between dispatching now and retrying later.
     */
    private final AtomicInteger inFlightCount = new AtomicInteger();
    public final ConfigStore eventStore;
    private ArrayList pendingEvents;

    @Inject
    public PendingFlushScheduler(ConfigStoreFactory configStoreFactory, ConfigHolder2 configHolder2, TaskExecutor scheduler,
                                   Lazy lazyDispatcher, Lazy lazyExecutor, Provider provider, Executor executor) {
        this.pendingEvents = new ArrayList(0);
        this.eventStore = configStoreFactory.create(executor, lazyDispatcher, provider);
        this.scheduler = scheduler;
        this.lazyDispatcher = lazyDispatcher;
        this.lazyExecutor = lazyExecutor;
        // Registration comes last, so the holder only ever sees a fully assigned instance.
        configHolder2.register(this);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onEventRecorded(Event event) {
        synchronized (lock) {
            // Appending under the lock keeps this from racing with the list swap in flush.
            pendingEvents.add(event);
        }
        flush();
    }

    @Override
    public final void onEventDiscarded(Event event) {
    }

    public final Component flush() {
        // For example, with one dispatch in flight the call returns a future that runs FlushAction
        // code 4 after one second instead of sending now.
        if (inFlightCount.get() > 0) {
            FlushAction flushAction = new FlushAction(this, 4);

            ScheduledExecutorService exec = scheduler;
            TimeUnit unit = TimeUnit.SECONDS;

            FlushFuture scheduledFuture = new FlushFuture(flushAction);

            ScheduledFuture scheduled = exec.schedule(scheduledFuture, 1L, unit);
            scheduledFuture.addListener(new FutureListener(scheduled, 1, null), DirectExecutor2.INSTANCE);
            return scheduledFuture;
        } else {
            ArrayList pending = null;
            synchronized (lock) {
                if (pendingEvents.isEmpty()) {
                    return ImmediateFutures.EMPTY;
                }
                // Swaps in a fresh list, so events recorded during dispatch go to the next batch
                // and the DispatchTask alone owns the taken list.
                pending = pendingEvents;
                pendingEvents = new ArrayList(0);
            }

            DispatchTask dispatchTask = new DispatchTask(this, pending, 2);
            return FutureUtils.submit(dispatchTask, scheduler);
        }
    }
}
