/*
 * Clock2 that takes elapsed milliseconds from SystemClock, nanoseconds from NanoClock and the
 * current instant from the wall clock.
 */
package unnamed;

import android.os.SystemClock;

import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

public final class SystemClockImpl implements Clock2 {

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long elapsedRealtimeNanos() {
        return NanoClock.elapsedNanos();
    }

    @Override
    public final Instant now() {
        // Truncation drops sub-millisecond digits, so an instant ending in .123456 seconds becomes
        // .123.
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }
}
