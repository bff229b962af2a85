/*
 * Aggregates timing samples per integer key into UsageStats held in a shared concurrent map.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class UsageTracker {
    public static final int BASE_INDEX = 0;
    private static final ConcurrentHashMap statsByKey = new ConcurrentHashMap<>();

    public static final void record(int key, long elapsedUs) {
        Map stats = UsageTracker.statsByKey;
        Integer boxedKey = key;
        Object existing = stats.get(boxedKey);
        // The first sample for a key creates its stats; record(3, 120) then record(3, 80) leaves
        // count 2, total 200 and max 120.
        UsageStats usage = (UsageStats) (existing == null ? new UsageStats() : existing);
        usage.usageCount += 1;
        usage.totalTime += elapsedUs;
        usage.maxTime = Math.max(elapsedUs, usage.maxTime);
        stats.put(boxedKey, usage);
    }
}
