/*
 * Dispatches logged event batches: logEvents reads a batch from a source, submits its processing
 * to an ordered wrapper around the shared executor, and hands the resulting future to every result
 * listener. getHandlers lazily builds one frozen map from event class to handlers, shared across
 * threads, and invokeHandler turns a handler's throw into a failed future. Items that fail to be
 * read still reach the listeners as failed futures, while empty batches are dropped silently. The
 * StrictMode policy of the calling thread is widened only for the span of logEvents.
 */
package unnamed;

import android.os.StrictMode;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Routes event batches to handlers per event class and reports each batch's outcome to every
 * result handler.
 */
public final class EventDispatcher {
    /**
     * Null until the first getHandlers call; after that it holds the frozen class-to-handlers map
     * for the dispatcher's whole life.
     */
    private volatile FrozenMap handlerCache;
    public final ListeningExecutorService executor;
    private final Provider handlersProvider;
    /**
     * Iterated in its own order for every batch, and each listener receives the same future.
     */
    private final Set resultHandlers;
    public final LogEventSubmitter dispatcher;
    private final Executor sequentialExecutor;

    public EventDispatcher(ListeningExecutorService executor,
            Provider handlersProvider,
            Set resultHandlers,
            LogEventSubmitter dispatcher) {
        this.executor = executor;
        this.handlersProvider = handlersProvider;
        this.resultHandlers = resultHandlers;
        this.dispatcher = dispatcher;
        // Batches run in submission order through this wrapper around the shared executor.
        this.sequentialExecutor = new OrderedExecutor(executor);
        // At least one result handler is required, or outcomes would be lost.
        PlayServicesPreconditions.check(!resultHandlers.isEmpty(), "No logging result handlers provided.");
    }

    /**
     * Turns a synchronous throw from the handler into a failed future so one handler cannot abort
     * the others.
     */
    public static Component invokeHandler(Registry holder, LogEventHandler handler) {
        try {
            return handler.handle(holder);
        } catch (Throwable failure) {
            return GmsTasks.failed(failure);
        }
    }

    private final void notifyResultHandlers(Component result) {
        for (ResultListener listener : (Set<ResultListener>) resultHandlers) {
            // Listeners run synchronously on the calling thread; one that throws stops the rest
            // from being told.
            listener.onResult(result);
        }
    }

    /**
     * Builds the class-to-handlers map once with double-checked locking; handlerCache is volatile
     * so the frozen map is seen fully built.
     */
    public final List getHandlers(Class eventClass) {
        FrozenMap cached = this.handlerCache;
        if (cached == null) {
            synchronized (this) {
                cached = this.handlerCache;
                if (cached == null) {
                    Map map = new HashMap<>();
                    // Handlers without declared event types are registered under the base event class.
                    List uniquePerEvent = new ArrayList<>();
                    // handlersProvider is read only here, once per dispatcher, so handlers
                    // provided later are never seen.
                    for (LogEventHandler handler : (Set<LogEventHandler>) this.handlersProvider.get()) {
                        // A handler with declared types is listed under each of them, so it can
                        // appear in several lists.
                        if (handler.getEventTypes().isEmpty()) {
                            uniquePerEvent.add(handler);
                        } else {
                            Iterator iterator = ((ElementSet) handler.getEventTypes()).iterateElements();
                            while (iterator.hasNext()) {
                                Class type = (Class) iterator.next();
                                List list = (List) map.get(type);
                                if (list == null) {
                                    list = new ArrayList<>();
                                    map.put(type, list);
                                }
                                list.add(handler);
                            }
                        }
                    }
                    // Put after the loop, so it replaces any list built from handlers that declare
                    // LogEvent.class; for example, A declaring X and Y and B declaring none gives
                    // X to [A], Y to [A] and LogEvent to [B].
                    map.put(LogEvent.class, uniquePerEvent);
                    // The map is frozen before it is published, so readers that skip the lock
                    // never see it change.
                    cached = FrozenMap.copyOf(map);
                    this.handlerCache = cached;
                }
            }
        }
        int sentinel = AccountList.SENTINEL;
        // Lookup is by exact class only; a class with no handlers gets an empty list.
        return (List) cached.getOrDefault(eventClass, CountedList.EMPTY);
    }

    public final void logEvents(EventBatchSource source) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // Detection of all StrictMode violations is switched on just while this thread reads and
        // submits the batch, then the old policy is restored.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).detectAll().build());
        try {
            List items;
            try {
                items = source.getItems();
                // A null or empty batch returns here and result handlers hear nothing of it; the
                // finally block still restores the policy.
                if (items == null || items.isEmpty()) {
                    return;
                }
            } catch (Throwable failure) {
                // A failure while reading items is still reported to result handlers as a failed
                // future.
                Component errored = GmsTasks.failed(failure);
                GmsTasks.failed(failure);
                notifyResultHandlers(errored);
                return;
            }
            // Dispatch of the items runs later on the ordered executor, with the current trace
            // context wrapped around the callable.
            Component dispatchTask = GmsTasks.submitAsync(TraceContext.wrapCallable(new MultiTaskCallable(this, items, 9)), this.sequentialExecutor);
            // Handlers receive the future of the follow-up transform, not dispatchTask itself, so
            // they see the batch's final outcome only after both steps.
            notifyResultHandlers(TransformFutures.transformAsync(dispatchTask, TraceContext.wrapFunction(new AsyncTransform(this, 2)), this.sequentialExecutor));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
