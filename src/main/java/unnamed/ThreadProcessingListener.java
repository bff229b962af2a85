/*
 * Callback contract for receiving a batch of threads with its account, timeout, timing state and
 * two flags, and for single processing events.
 */
package unnamed;

import java.util.List;

public interface ThreadProcessingListener {
    void handleThreads(AccountRow accountRow,
                       List list,
                       Timeout timeout,
                       EventTimingState eventTimingState,
                       boolean callback,
                       boolean suppressed);

    void handleEvent(ProcessingEvent processingEvent);
}
