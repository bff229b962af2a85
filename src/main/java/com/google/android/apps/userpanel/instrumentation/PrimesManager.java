/*
 * Keeps start times per task type in an EnumMap guarded by the object's lock; starting a timer
 * depends on the TIMER setting, stopping one does not.
 */
package com.google.android.apps.userpanel.instrumentation;

import android.os.SystemClock;

import com.google.android.apps.userpanel.util.LogHelper;

import java.util.EnumMap;
import java.util.Map;

import unnamed.Inject;
import unnamed.MeterTaskType;

/** Times the app's tasks, one running timer per task type. */
public class PrimesManager {
  private final PrimesConfig primesConfig;
  private final LogHelper logHelper;
  private final Map<MeterTaskType, Long> startTimes = new EnumMap<>(MeterTaskType.class);

  @Inject
  public PrimesManager(PrimesConfig primesConfig, LogHelper logHelper) {
    this.primesConfig = primesConfig;
    this.logHelper = logHelper;
  }

  /** Starts, or restarts, the timer of {@code type}; nothing happens while timers are off. */
  public synchronized void startTimer(MeterTaskType type) {
    if (primesConfig.isEnabled(PrimesType.TIMER)) {
      // Overwrites any earlier start, so a second startTimer without a stop restarts the clock.
      startTimes.put(type, SystemClock.elapsedRealtime());
    }
  }

  /** Stops the timer of {@code type}; returns its time in milliseconds, or -1 if none ran. */
  public synchronized long stopTimer(MeterTaskType type) {
    // Removing the entry makes a second stop, or a stop after a start skipped while timers were
    // off, return -1.
    Long start = startTimes.remove(type);
    if (start == null) {
      return -1;
    }
    // elapsedRealtime is monotonic and counts deep sleep; example: a start of 1000 and a current
    // value of 1450 give 450 ms, logged and returned.
    long elapsedMillis = SystemClock.elapsedRealtime() - start;
    logHelper.logInfo("Timer %s: %d ms", type.name(), elapsedMillis);
    return elapsedMillis;
  }
}
