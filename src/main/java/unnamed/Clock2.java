/*
 * Abstracts elapsed-time readings in milliseconds and nanoseconds, plus the current wall-clock
 * instant.
 */
package unnamed;

import j$.time.Instant;

public interface Clock2 {
    long elapsedRealtime();

    long elapsedRealtimeNanos();

    Instant now();
}
