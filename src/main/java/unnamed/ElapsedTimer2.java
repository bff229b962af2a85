/*
 * Captures the wall-clock start time and starts a stopwatch at construction; elapsed reports the
 * stopwatch's reading in the requested unit and rejects a null unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimer2 {
    public final ElapsedStopwatch clock;
    public final long startMillis;

    public ElapsedTimer2() {
        this.startMillis = System.currentTimeMillis();
        this.clock = ElapsedStopwatch.createStarted();
    }

    public final long elapsed(TimeUnit timeUnit) {
        timeUnit.getClass();
        return this.clock.elapsed(timeUnit);
    }
}
