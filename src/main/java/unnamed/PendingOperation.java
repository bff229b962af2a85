/*
 * Stores an event name with the elapsed-realtime milliseconds at creation.
 */
package unnamed;

import android.os.SystemClock;

final class PendingOperation {

    final String eventName;
    final long startTime;

    public PendingOperation(AppMeasurementService service, String eventName) {
        this.eventName = eventName;
        service.getElapsedClock();
        startTime = SystemClock.elapsedRealtime();
    }
}
