/*
 * Dispatches a LogEvent by submitting a trace-wrapped DispatchTask, built from this handler and
 * the request, to the injected executor, and returns the Component that GmsTasks.submitTask gives
 * for it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Set;

public final class DispatchingHandler implements EventAuth {
    public final ListeningExecutorService executor;
    public final Set handlers;
    public final Optional2 supplier;

    public DispatchingHandler(ListeningExecutorService executor, Set handlers, Optional2 supplier) {
        this.executor = executor;
        this.handlers = handlers;
        this.supplier = supplier;
    }

    @Override
    public final Component dispatch(LogEvent request) {
        return GmsTasks.submitTask(TraceContext.wrapTask(new DispatchTask(this, request, 1)), executor);
    }
}
