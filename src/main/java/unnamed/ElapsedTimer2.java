package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Pairs a wall-clock start time with a separate clock used for elapsed readings.
 */
public final class ElapsedTimer2 {
    public final gup clock;
    public final long startMillis;

    public ElapsedTimer2() {
        this.startMillis = System.currentTimeMillis();
        this.clock = gup.c();
    }

    public final long elapsed(TimeUnit timeUnit) {
        timeUnit.getClass();
        // Elapsed time comes from the clock, not from startMillis.
        return this.clock.a(timeUnit);
    }
}
