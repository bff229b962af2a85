/*
 * Comparator over Priority values that subtracts the first value's PriorityHelper number from the
 * second's. An ascending sort therefore puts larger numbers first: UNKNOWN_PRIORITY (30) comes
 * before CRITICAL_PRIORITY (0).
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobilePriority;

import java.util.Comparator;

public final /* synthetic */ class PriorityHelper$$ExternalSyntheticLambda0
        implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    MobilePriority.Priority priority = (MobilePriority.Priority) obj;
    MobilePriority.Priority priority2 = (MobilePriority.Priority) obj2;
    return PriorityHelper.priorityToNumber.get(priority2) - PriorityHelper.priorityToNumber.get(priority);
  }
}
