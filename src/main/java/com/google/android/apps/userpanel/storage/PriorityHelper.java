package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobilePriority.Priority;

import java.util.EnumSet;

import unnamed.ArrayTwoWayMap;
import unnamed.CardList;
import unnamed.EntryChecks;
import unnamed.ImmutableTwoWayMap;

/** Helper class for dealing with {@link Priority}. */
public final class PriorityHelper {

  /**
   * Mapping from {@linkplain Priority} to integers.
   *
   * <p>Higher priority events have a lower number, so ordering by number returns them first.
   */
  static final ImmutableTwoWayMap<Priority, Integer> priorityToNumber;

  static {
    // Only checks that key and value are non-null; the actual mapping is built below.
    EntryChecks.checkEntryNotNull(Priority.CRITICAL_PRIORITY, 0);
    EntryChecks.checkEntryNotNull(Priority.IMPORTANT_PRIORITY, 10);
    EntryChecks.checkEntryNotNull(Priority.HIGH_NORMAL_PRIORITY, 15);
    EntryChecks.checkEntryNotNull(Priority.NORMAL_PRIORITY, 20);
    EntryChecks.checkEntryNotNull(Priority.UNKNOWN_PRIORITY, 30);
    // Pairs are stored key, value alternating; 5 is the entry count. A smaller number means a
    // higher priority: CRITICAL 0 through UNKNOWN 30.
    priorityToNumber =
        new ArrayTwoWayMap<>(
            new Object[] {
              Priority.CRITICAL_PRIORITY,
              0,
              Priority.IMPORTANT_PRIORITY,
              10,
              Priority.HIGH_NORMAL_PRIORITY,
              15,
              Priority.NORMAL_PRIORITY,
              20,
              Priority.UNKNOWN_PRIORITY,
              30
            },
            5);
  }

  /** Priorities sorted from lowest to highest. */
  public static final CardList<Priority> sortedPriorities =
      CardList.sortedCopyOf(
          PriorityHelper::comparePriorityHighToLow, EnumSet.allOf(Priority.class));

  /** Priorities that can be purged; {@link Priority#CRITICAL_PRIORITY} and {@link
   * Priority#IMPORTANT_PRIORITY} are never purged. */
  static final CardList<Priority> purgeablePriorities =
      CardList.sortedCopyOf(
          PriorityHelper::comparePriorityHighToLow,
          EnumSet.of(
              Priority.UNKNOWN_PRIORITY,
              Priority.NORMAL_PRIORITY,
              Priority.HIGH_NORMAL_PRIORITY));

  private PriorityHelper() {}

  /** Return the priority by checking the number. */
  public static Priority fromByte(byte priority) {
    // Values not in the table, such as 5, map to UNKNOWN_PRIORITY.
    if (priorityToNumber.containsValue((int) priority)) {
      Priority lookupPriority =
          (Priority) ((ArrayTwoWayMap) priorityToNumber).inverse.get((int) priority);
      return lookupPriority;
    }
    return Priority.UNKNOWN_PRIORITY;
  }

  /** Returns whichever of the two priorities ranks higher. */
  public static Priority lowerPriority(Priority priority1, Priority priority2) {
    // On a tie, priority1 is returned.
    if (comparePriorityHighToLow(priority1, priority2) >= 0) {
      return priority1;
    }
    return priority2;
  }

  /**
   * Positive when priority1 has a higher number, meaning it ranks lower; for example (NORMAL,
   * CRITICAL) gives 20 - 0 = 20.
   */
  static int comparePriorityHighToLow(Priority priority1, Priority priority2) {
    return priorityToNumber.get(priority2) - priorityToNumber.get(priority1);
  }
}
