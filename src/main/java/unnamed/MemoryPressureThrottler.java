/*
 * PeriodicThrottler that polls every 750 ms and whose sample() returns a fresh MemoryStats heap
 * snapshot, taken under the instance lock that listener changes also use.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class MemoryPressureThrottler extends PeriodicThrottler {
    public MemoryPressureThrottler() {
        super(750);
    }

    @Override
    public final synchronized MemoryStats sample() {
        return MemoryStats.snapshot();
    }

    public MemoryPressureThrottler(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService, 750);
    }
}
