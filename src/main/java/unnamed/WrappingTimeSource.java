/*
 * ElapsedTimeSource that reads elapsed time from SystemClock and NanoClock directly and delegates
 * now to a SystemClockImpl, so instants come back truncated to milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import j$.time.Instant;

public final class WrappingTimeSource implements ElapsedTimeSource {
    private final Clock2 delegate;

    public WrappingTimeSource() {
        super();
        this.delegate = new SystemClockImpl();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long elapsedRealtimeNanos() {
        return NanoClock.elapsedNanos();
    }

    @Override
    public Instant now() {
        return this.delegate.now();
    }
}
