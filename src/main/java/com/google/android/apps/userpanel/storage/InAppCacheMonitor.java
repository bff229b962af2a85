/*
 * Tracks the item count and byte size of the in-app store as two longs in SharedPreferences.
 * Additions and removals apply deltas, reset sets both to zero, and the getters read straight from
 * preferences. Every public method is synchronized on the monitor, so the read-modify-write in
 * update cannot interleave with another call on the same instance.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.util.Clock;

/**
 * Keeps the number and total size of the items in the in-app store, in preferences so that they
 * survive restarts without walking the store.
 */
public class InAppCacheMonitor {
  private static final String ITEM_COUNT = "inAppCacheItemCount";
  private static final String CACHE_SIZE = "inAppCacheSize";

  private final SharedPreferences prefs;

  public InAppCacheMonitor(
      LifecycleEventsRecorder recorder,
      SharedPreferences prefs,
      Clock clock,
      NotificationWrapper notificationWrapper,
      MeteringStateManager meteringStateManager,
      Context context) {
    this.prefs = prefs;
  }

  public synchronized void onItemAdded(long size) {
    update(1, size);
  }

  public synchronized void onItemsRemoved(int count, long size) {
    // Removal is applied as negative deltas; for example, removing 3 items of 600 bytes from 5
    // items and 1000 bytes leaves 2 and 400.
    update(-count, -size);
  }

  /** The store was emptied. */
  public synchronized void reset() {
    // apply() writes to disk asynchronously, but the in-memory values change at once, so getters
    // called after reset see zero.
    prefs.edit().putLong(ITEM_COUNT, 0).putLong(CACHE_SIZE, 0).apply();
  }

  public synchronized long getItemCount() {
    return prefs.getLong(ITEM_COUNT, 0);
  }

  public synchronized long getCacheSize() {
    return prefs.getLong(CACHE_SIZE, 0);
  }

  /**
   * Called only from synchronized methods, which is what makes reading the current values and
   * writing the new ones a single step.
   */
  private void update(long countDelta, long sizeDelta) {
    // Never below zero, in case the store and the counters went apart.
    prefs
        .edit()
        .putLong(ITEM_COUNT, Math.max(0, getItemCount() + countDelta))
        .putLong(CACHE_SIZE, Math.max(0, getCacheSize() + sizeDelta))
        .apply();
  }
}
