package com.google.android.apps.userpanel.storage;

import static java.util.Objects.requireNonNull;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.util.Clock;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Aggregates dropped storage events and reports them as lifecycle events. */
public class StorageLifecycleEventsRecorder {

  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  /**
   * Keyed by drop tag, then by priority; LinkedHashMap keeps report lines in first-seen order.
   */
  private final LinkedHashMap<String, LinkedHashMap<Priority, AggregatedDropEventEntry>> aggregatedEvents;

  // Time of the last flush of the aggregated events.
  private long lastFlushTime;

  public StorageLifecycleEventsRecorder(
      LifecycleEventsRecorder lifecycleEventsRecorder, Clock clock) {
    this.lifecycleEventsRecorder = requireNonNull(lifecycleEventsRecorder);
    requireNonNull(clock);
    aggregatedEvents = new LinkedHashMap<>();
    // The injected clock is checked for null but never used; time comes from the static
    // Clock.now().
    lastFlushTime = Clock.now();
  }

  /**
   * The helper function of recording LifecycleEvent when new event been dropped, it check if the
   * eventTag been recorded before and then update the record
   *
   * @param tag used as the key under which the dropped event is aggregated
   * @param priority identify the dropped event's priority as additional information
   * @param size size of the dropped event
   */
  public synchronized void recordDroppedEvent(String tag, Priority priority, long size) {
    // The first drop for a tag and priority starts its entry from size; later drops add to that
    // entry's count and total.
    if (!aggregatedEvents.containsKey(tag)) {
      LinkedHashMap<Priority, AggregatedDropEventEntry> priorityInfoMap = new LinkedHashMap<>();
      priorityInfoMap.put(priority, new AggregatedDropEventEntry(size));
      aggregatedEvents.put(tag, priorityInfoMap);
    } else if (!(aggregatedEvents.get(tag)).containsKey(priority)) {
      aggregatedEvents.get(tag).put(priority, new AggregatedDropEventEntry(size));
    } else {
      AggregatedDropEventEntry info = aggregatedEvents.get(tag).get(priority);
      info.count++;
      info.totalSize += size;
    }
    long currentTimestamp = Clock.now();
    // Flushing happens only when a new drop arrives after the interval has passed, so drops
    // already aggregated wait until the next call.
    if (currentTimestamp - lastFlushTime
        >= lifecycleEventsRecorder.getAggregationInterval()) {
      for (Map.Entry<String, LinkedHashMap<Priority, AggregatedDropEventEntry>> tagEntry :
          aggregatedEvents.entrySet()) {
        StringBuilder eventTypeExtraInfo = new StringBuilder();
        String eventTag = tagEntry.getKey();
        int counter = 0;
        long totalSize = 0;
        for (Map.Entry<Priority, AggregatedDropEventEntry> priorityEntry :
            tagEntry.getValue().entrySet()) {
          AggregatedDropEventEntry eventInfo = priorityEntry.getValue();
          counter += eventInfo.count;
          totalSize += eventInfo.totalSize;
          Priority tagPriority = priorityEntry.getKey();
          eventTypeExtraInfo.append("\n");
          eventTypeExtraInfo.append(
              String.format(
                  Locale.US,
                  "%d %s events %d bytes",
                  eventInfo.count,
                  tagPriority.name(),
                  eventInfo.totalSize));
        }
        String eventTypeSummarizedInfo =
            String.format(Locale.US, "%s %d aggregated events %d bytes", eventTag, counter, totalSize);
        lifecycleEventsRecorder.recordEventWithMessage(
            LifecycleEventType.INAPP_EVENT_DROPPED,
            eventTypeSummarizedInfo + eventTypeExtraInfo.toString());
      }
      // Cleared only after every tag has been reported, so each drop is reported once.
      aggregatedEvents.clear();
      lastFlushTime = currentTimestamp;
    }
  }

  /**
   * Records an event dropped because the cache is full and no lower-priority items could be
   * purged.
   *
   * @param priority priority of the dropped event
   * @param size size of the dropped event
   */
  public void recordCacheFullNoLowPriority(Priority priority, long size) {
    recordDroppedEvent("cache_full_no_low_Priority_items", priority, size);
  }

  /**
   * Records an event dropped because the cache is full and purging is not enabled.
   *
   * @param priority priority of the dropped event
   * @param size size of the dropped event
   */
  public void recordCacheFullNoPurge(Priority priority, long size) {
    recordDroppedEvent("cache_full_no_purge", priority, size);
  }

  /** Count and total size of the drops of one tag and priority. */
  static final class AggregatedDropEventEntry {
    int count;
    long totalSize;

    AggregatedDropEventEntry(long size) {
      this.count = 1;
      this.totalSize = size;
    }
  }
}
