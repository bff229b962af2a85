/*
 * Mutable per-event counters for displayed, click, dismiss, failure and delivered, all starting at
 * 0, plus the fixed event id, start time and source type they belong to. LogEventTask copies the
 * counters into a log event's timing details and measures latency from startTimeMs.
 */
package unnamed;

import java.util.Arrays;

public final class EventTimingState {
    public Long displayedCount;
    public Long clickCount = 0L;
    public Long dismissCount = 0L;
    public Long failureCount = 0L;
    public Long deliveredCount = 0L;
    public final Long eventId;
    public final SourceType sourceType;
    public final Long startTimeMs;

    public EventTimingState(Long eventId, Long startTimeMs, SourceType sourceType) {
        this.eventId = eventId;
        this.startTimeMs = startTimeMs;
        this.sourceType = sourceType;
        this.displayedCount = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventTimingState)) {
            return false;
        }
        EventTimingState eventTimingState = (EventTimingState) other;
        // All eight fields take part, counters included, so two states for the same event stop
        // being equal once their counts differ.
        return EnumUtils.equal(this.eventId, eventTimingState.eventId) && EnumUtils.equal(this.startTimeMs, eventTimingState.startTimeMs) && EnumUtils.equal(this.sourceType, eventTimingState.sourceType) && EnumUtils.equal(this.displayedCount, eventTimingState.displayedCount) && EnumUtils.equal(this.clickCount, eventTimingState.clickCount) && EnumUtils.equal(this.dismissCount, eventTimingState.dismissCount) && EnumUtils.equal(this.failureCount, eventTimingState.failureCount) && EnumUtils.equal(this.deliveredCount, eventTimingState.deliveredCount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields as equals; because the counters are public and mutable, the
        // hash changes whenever a count changes.
        return Arrays.hashCode(new Object[]{this.eventId, this.startTimeMs, this.sourceType, this.displayedCount, this.clickCount, this.dismissCount, this.failureCount, this.deliveredCount});
    }
}
