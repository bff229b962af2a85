/*
 * Runs when the engagement timer fires. It records a non-forced, non-final engagement for the
 * owning UserEngagementTracker at the current elapsed time, then stamps that clock into the app's
 * TimestampRecorder.
 */
package unnamed;

import android.os.SystemClock;

final class EngagementTimerTask extends DelayedRunnable {
    
    final UserEngagementTracker owner;

    public EngagementTimerTask(UserEngagementTracker owner, ContextProvider callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final void runDelayed() {
        UserEngagementTracker owner = this.owner;
        owner.app.checkOnWorker();
        owner.app.getClock();
        // Because force is false, a span under 1000 ms since the tracker's start is skipped; the
        // return value is ignored, so the recorder below is updated either way.
        owner.recordEngagement(false, false, SystemClock.elapsedRealtime());
        MeasurementManager app = owner.app;
        TimestampRecorder timer = app.getTimestampRecorder();
        app.getClock();
        timer.record(SystemClock.elapsedRealtime());
    }
}
