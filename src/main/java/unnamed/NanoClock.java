/*
 * Reports elapsed time in nanoseconds, checking once at class load whether
 * SystemClock.elapsedRealtimeNanos can be called.
 */
package unnamed;

import android.os.SystemClock;

final class NanoClock {

    private static final boolean nanosAvailable;

    static {
        boolean available = false;
        try {
            SystemClock.elapsedRealtimeNanos();
            available = true;
        }
        catch(Throwable ignored) {
        }
        nanosAvailable = available;
    }

    static long elapsedNanos() {
        long nanos;
        if(NanoClock.nanosAvailable) {
            nanos = SystemClock.elapsedRealtimeNanos();
        }
        else {
            // The fallback scales milliseconds and loses sub-millisecond precision: 1500 ms gives
            // 1,500,000,000 ns.
            nanos = SystemClock.elapsedRealtime() * 1000000L;
        }

        return nanos;
    }
}
