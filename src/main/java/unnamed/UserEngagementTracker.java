/*
 * Measures how long the current screen has been shown, on the elapsed-realtime clock, and records
 * that span as an engagement event. startTime marks the last recorded or reset point, and
 * lastTickTime the last delta taken. recordEngagement and resetTiming both begin with
 * app.checkOnWorker. Each successful record reschedules the timer task for engagementInterval, so
 * recording repeats until the task is cancelled.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

final class UserEngagementTracker {
    
    final MeasurementManager app;
    public final DelayedRunnable task;
    protected long startTime;
    protected long lastTickTime;

    public UserEngagementTracker(MeasurementManager app) {
        this.app = app;
        task = new EngagementTimerTask(this, app.host);
        app.getClock();
        lastTickTime = startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns the time since the previous tick and moves the tick forward: with lastTickTime 5000
     * and time 8000 it returns 3000, and later deltas count from 8000.
     */
    final long computeDelta(long time) {
        long delta = time - this.lastTickTime;
        this.lastTickTime = time;
        return delta;
    }

    final void resetTiming(long time) {
        app.checkOnWorker();
        // The timer is cancelled without being rescheduled, so nothing fires on its own until the
        // next successful recordEngagement.
        task.cancel();
        this.startTime = time;
        lastTickTime = time;
    }

    // Returns false without logging when the screen was shown for under a second and force is off.
    public final boolean recordEngagement(boolean force, boolean isFinal, long time) {
        app.checkOnWorker();
        app.verifyReady();
        // The wall-clock time is saved before the one-second check, so it is stored even when no
        // event is recorded.
        if (app.host.shouldPersistTimestamps()) {
            LongPreference counter = app.getSettings().engagementTimestamp;
            app.getClock();
            counter.set(System.currentTimeMillis());
        }
        // With startTime 10000, time 10600 and force false, elapsed is 600, so the call returns
        // false and leaves startTime unchanged; the next call still measures from 10000.
        long elapsed = time - this.startTime;
        if (!force && elapsed < 1000L) {
            app.getLogger().debug.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        } else {
            // A non-final call reports the delta since lastTickTime instead of the span since
            // startTime. A final call keeps elapsed and skips recordEvent below, so only logging,
            // the startTime update and rescheduling happen.
            if (!isFinal) {
                elapsed = computeDelta(time);
            }

            app.getLogger().debug.log("Recording user engagement, ms", elapsed);
            Bundle bundle = new Bundle();
            bundle.putLong("", elapsed);
            boolean optedIn = !app.getConfig().isOptedOut();
            BundleUtils.mergeInto(app.getScreenTracker().getScreenParams(optedIn), bundle, true);
            if (!isFinal) {
                app.getEventLogger().recordEvent("auto", "", bundle);
            }

            // startTime moves to time only when a record succeeds.
            this.startTime = time;
            task.cancel();
            task.schedule((Long) AppConfigConstants.engagementInterval.get());
            return true;
        }
    }

    final void cancelTask() {
        task.cancel();
    }
}
