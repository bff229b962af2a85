/*
 * Holds working data for uploads: the current session record, the batch and event lists, and a
 * last upload time. toHours turns a millisecond start time into whole hours, so 7,200,000 ms gives
 * 2.
 */
package unnamed;

import java.util.List;

final class UploadState {

    SessionRecord current;
    List batches;
    List events;
    long lastUploadTime;
    final AppMeasurementService service;

    public UploadState(AppMeasurementService service) {
        this.service = service;
    }

    public static final long toHours(HistoryMessage message) {
        return message.startTime / 1000L / 60L / 60L;
    }

    final boolean isEventsEmpty() {
        List events = this.events;
        // A null list counts as empty.
        return events == null || events.isEmpty();
    }
}
