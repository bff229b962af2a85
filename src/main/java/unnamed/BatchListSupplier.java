/*
 * Supplies the item list for one batch delivery, and the mode given at construction picks how.
 * Mode 0 prepares and drains a BatchProcessor's queue. Mode 1 also prepares that queue, but drains
 * it only when an entry asks for an immediate flush or pendingCount does not exceed delayMs.
 * Otherwise mode 1 schedules a single delayed task and returns null. Any other mode drains a
 * BatchQueue directly, and BatchProcessor.processBatch builds a mode-1 supplier for the
 * dispatcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BatchListSupplier implements EventBatchSource {
    private final int mode;
    public final Object source;

    public BatchListSupplier(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final List getItems() {
        // Any mode other than 0 or 1 treats the source as a BatchQueue and drains it without
        // calling prepare.
        if (this.mode != 0) {
            if (this.mode != 1) {
                return ((BatchQueue) this.source).drain();
            }
            BatchProcessor processor = (BatchProcessor) this.source;
            processor.queue.prepare();
            BatchQueue queue = processor.queue;
            boolean z = false;
            // An entry with flushNow set forces an immediate drain, skipping the pendingCount and
            // delayMs comparison below.
            if (queue.inspectEntries) {
                Iterator it = queue.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((NodeBatch) it.next()).flushNow) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    return processor.queue.drain();
                }
            }
            // A drain is postponed when pendingCount exceeds delayMs: for example, pendingCount
            // 500 and delayMs 200 post a task after 300 ms, and this call returns null.
            if (processor.pendingCount <= processor.delayMs) {
                return processor.queue.drain();
            }
            // A non-null delayedRunnable means a delayed task is already posted, so no second one
            // is added.
            if (processor.delayedRunnable == null) {
                ListenerRunnable task = new ListenerRunnable(processor, 17);
                Runnable listenerRunnable = () -> processor.executor.post(task);
                processor.delayedRunnable = listenerRunnable;
                ThreadUtil.postDelayed(processor.delayedRunnable, processor.pendingCount - processor.delayMs);
            }
            return null;
        }
        BatchProcessor processor2 = (BatchProcessor) this.source;
        processor2.queue.prepare();
        return processor2.queue.drain();
    }
}
