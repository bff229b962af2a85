package com.google.android.apps.userpanel.plugins;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

/** Reads app usage events from the system's UsageStatsManager (needs usage access). */
public class QueryEventsWrapper {
  private final UsageStatsManager usageStatsManager;

  public QueryEventsWrapper(Context context) {
    this.usageStatsManager = context.getSystemService(UsageStatsManager.class);
  }

  /** Events from {@code beginTimeMillis} (inclusive) to {@code endTimeMillis} (exclusive). */
  public UsageEvents queryEvents(long beginTimeMillis, long endTimeMillis) {
    return this.usageStatsManager.queryEvents(beginTimeMillis, endTimeMillis);
  }
}
