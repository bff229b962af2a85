/*
 * Interface for filling in one log event's thread, payload, ids, timestamp and recipients before
 * send is called.
 */
package unnamed;

import java.util.List;

public interface LogEventBuilder {
    void send();

    void setActionIds(List actionIds);

    void setDetails(ChimeSystemTrayThread chimeSystemTrayThread);

    void setPayload(EventMessage2 eventMessage2);

    void setRecipients(List recipients);

    void setThread(RequestHeader requestHeader);

    void setThreadId(String threadId);

    void setTimestamp(long timestamp);

    void setThreads(List threads);
}
