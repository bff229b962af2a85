/*
 * Holds a StatFs for the data partition and a scheduled executor, both supplied by the caller and
 * kept as given.
 */
package com.google.android.apps.userpanel.storage;

import android.os.StatFs;

import java.util.concurrent.ScheduledExecutorService;

/** Watches the free space of the partition holding the app's data. */
public class DeviceStorageMonitor {
  private final StatFs statFs;
  private final ScheduledExecutorService executor;

  public DeviceStorageMonitor(StatFs statFs, ScheduledExecutorService executor) {
    this.statFs = statFs;
    this.executor = executor;
  }
}
