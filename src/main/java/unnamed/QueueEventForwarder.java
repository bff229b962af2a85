/*
 * Sits between a LocalQueue and a next QueueEventListener and passes request completions and
 * events on to the next listener. Mode 0 watches for status 2001: it logs the local sequence
 * number and tells every registered queue-change callback to resync before forwarding. Any other
 * mode clears the queue's pending request on each event.
 */
package unnamed;

import java.util.List;

public final class QueueEventForwarder implements QueueEventListener {
    final LocalQueue queue;
    final QueueEventListener next;
    /**
     * Zero selects the resync behaviour in forwardEvent; any other value selects pending-request
     * clearing.
     */
    private final int mode;

    public QueueEventForwarder(LocalQueue queue, QueueEventListener queue_event_listener, int mode) {
        super();
        this.mode = mode;
        this.next = queue_event_listener;
        this.queue = queue;
    }

    /**
     * Both modes do the same thing here: forward when next is set, otherwise drop the call.
     */
    @Override
    public final void forwardCompletion(String tag, long request_id, long first, long second) {
        if(this.mode != 0) {
            if(this.next == null) {
                return;
            }

            this.next.forwardCompletion(tag, request_id, first, second);
            return;
        }

        if(this.next != null) {
            this.next.forwardCompletion(tag, request_id, first, second);
        }
    }

    @Override
    public final void forwardEvent(String tag, long request_id, int status_code, Object data, long first, long second) {
        // The pending request is cleared before the null check on next, so it is reset even when
        // nobody receives the event.
        if(this.mode != 0) {
            this.queue.pendingRequest = null;
            if(this.next == null) {
                return;
            }

            this.next.forwardEvent(tag, request_id, status_code, data, first, second);
            return;
        }

        if(this.next != null) {
            // Status 2001 only triggers the resync notifications, and the event is still forwarded
            // with the same status. When next is null, no resync happens at all.
            if(status_code == 2001) {
                LocalQueue temp_queue = this.queue;
                Object[] data_array = new Object[]{temp_queue.sequenceNumber};
                temp_queue.logger.logWarning("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", data_array);
                // Every callback in the queue's registry is told to resync, in list order, before
                // next sees the event.
                for(QueueChangeCallback callback : (List<QueueChangeCallback>)((CallbackRegistry)this.queue.callbackHolder.value).callbacks) {
                    callback.onQueueResync();
                }
                status_code = 2001;
            }

            this.next.forwardEvent(tag, request_id, status_code, data, first, second);
        }
    }
}
