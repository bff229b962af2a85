/*
 * Schedules and runs batch processing for one BatchQueue. scheduleProcess posts at most one task
 * through ThreadUtil, either at once or after delayMs, and that task hands a ListenerRunnable for
 * this processor to the executor. processBatch clears the pending marker and, if the queue has
 * pending items, asks the dispatcher to log events pulled through a mode-1 BatchListSupplier. The
 * public fields are shared state that BatchListSupplier reads, and it sets delayedRunnable.
 */
package unnamed;

public final class BatchProcessor {
    public final RunnableExecutor executor;
    public final BatchCallbacks callbacks;
    public Runnable delayedRunnable = null;
    public int delayMs = 0;
    public Runnable pendingRunnable = null;
    public final BatchQueue queue;
    public int pendingCount = 0;
    public final EventDispatcher scheduler;
    public final AuthListener2 idleListener = new AuthListener2(this, null);
    public boolean scheduled = false;
    public boolean flushed = false;

    public BatchProcessor(EventDispatcher eventLogger2, RunnableExecutor runnableExecutor, BatchCallbacks batchCallbacks) {
        this.scheduler = eventLogger2;
        this.executor = runnableExecutor;
        this.queue = new BatchQueue();
        this.callbacks = batchCallbacks;
    }

    public final void processBatch() {
        // pendingRunnable is cleared first so that a scheduleProcess call made while this batch
        // runs can post a fresh task.
        this.pendingRunnable = null;
        if (this.queue.hasPending()) {
            // The trace section is closed on both the normal and the throwing path, and a failure
            // from close during a dispatch error is attached to that error as suppressed.
            TraceSection trace = Tracing.beginSection("GIL:AutoProcessBatch");
            try {
                this.scheduler.logEvents(new BatchListSupplier(this, 1));
            } catch (Throwable th) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            trace.close();
        }
    }

    public final void scheduleProcess() {
        // This guard keeps at most one pending task, so repeated calls before processBatch clears
        // the field do nothing.
        if (this.pendingRunnable == null) {
            ListenerRunnable task = new ListenerRunnable(this, 16);
            Runnable listenerRunnable = () -> this.executor.post(task);
            this.pendingRunnable = listenerRunnable;
            // A delayMs of zero or less posts the task without delay.
            if (this.delayMs > 0) {
                ThreadUtil.postDelayed(listenerRunnable, this.delayMs);
            } else {
                ThreadUtil.post(listenerRunnable);
            }
        }
    }
}
