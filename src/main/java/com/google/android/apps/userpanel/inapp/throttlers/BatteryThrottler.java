/*
 * One volatile flag, written from outside and read through isThrottled, so a change made on one
 * thread is seen on others without locking; it starts false, so nothing is throttled until the
 * flag is set.
 */
package com.google.android.apps.userpanel.inapp.throttlers;

import unnamed.ComponentScope;
import unnamed.Inject;

/** Holds the battery state the main process pushes; in-app work is throttled while it is low. */
@ComponentScope
public class BatteryThrottler {
  /** Set through InAppApi.setBatteryLow from BatteryLevelReceiver in the main process. */
  public volatile boolean batteryLow = false;

  @Inject
  public BatteryThrottler() {}

  /** True while in-app work should hold back. */
  public boolean isThrottled() {
    return batteryLow;
  }
}
