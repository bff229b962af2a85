/*
 * Measures time on the elapsed-realtime clock, which keeps counting through deep sleep and is
 * unaffected by wall-clock changes. clock starts when the timer is constructed, and elapsed
 * converts its milliseconds into any TimeUnit. timestamp is a separate mark that only
 * updateTimestamp sets.
 */
package unnamed;

import android.os.SystemClock;

final class ElapsedTimer {

    public long timestamp;
    /** Runs from construction until stop(). */
    public final Clock clock = new Clock();

    /** A stopwatch on the elapsed-realtime clock. */
    public static final class Clock {
        private final long start = SystemClock.elapsedRealtime();
        /**
         * A value of -1 means not stopped, so elapsedMillis measures up to now; after stop() the
         * result stays frozen until stop() is called again.
         */
        private long stop = -1;

        public final void stop() {
            this.stop = SystemClock.elapsedRealtime();
        }

        final long elapsedMillis() {
            return (this.stop < 0 ? SystemClock.elapsedRealtime() : this.stop) - this.start;
        }
    }

    public ElapsedTimer() {
    }

    public final long elapsed(java.util.concurrent.TimeUnit unit) {
        // unit.convert truncates toward zero, so 1999 ms requested in seconds gives 1.
        return unit.convert(this.clock.elapsedMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public final void updateTimestamp() {
        timestamp = SystemClock.elapsedRealtime();
    }
}
