/*
 * Supplies a heap-usage ratio as the sample that PeriodicThrottler reads, passing 750 as the
 * period.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The older memory throttler: polls the share of the maximum heap in use, every 750 ms. */
public final class LegacyThrottler extends PeriodicThrottler {
  public LegacyThrottler(ScheduledExecutorService scheduledExecutorService) {
    super(scheduledExecutorService, 750);
  }

  @Override
  public final synchronized Float sample() {
    MemoryStats stats = MemoryStats.snapshot();
    // A zero maximum yields 0.0 rather than dividing by zero; 300 of 600 bytes yields 0.5.
    return stats.maxHeapSizeBytes > 0 ? (float) stats.heapAllocatedBytes / stats.maxHeapSizeBytes : 0.0F;
  }
}
