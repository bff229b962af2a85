/*
 * Accumulated timings for one key: total and maximum in microseconds plus a call count, ordered by
 * total time and printed with an average.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class UsageStats implements Comparable {
    public long totalTime;
    public long maxTime;
    public int usageCount;

    @Override
    public final int compareTo(Object other) {
        UsageStats stats = (UsageStats) other;
        // Orders ascending by totalTime only; an argument that is not a UsageStats fails with
        // ClassCastException.
        return Long.compare(this.totalTime, stats.totalTime);
    }

    @Override
    public final String toString() {
        // Integer average, e.g. a total of 1000 over 3 uses gives 333; a count of 0 throws
        // ArithmeticException.
        long avg = totalTime / usageCount;
        return "avgExecutionTime: " + StringsKt.padStart(String.valueOf(avg), 10, ' ')
                + " us| maxExecutionTime: " + StringsKt.padStart(String.valueOf(maxTime), 10, ' ')
                + " us| totalTime: " + StringsKt.padStart(String.valueOf(totalTime), 10, ' ')
                + " us| #Usages: " + StringsKt.padStart(String.valueOf(usageCount), 5, ' ');
    }
}
