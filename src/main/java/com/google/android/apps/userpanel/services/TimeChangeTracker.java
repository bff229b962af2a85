package com.google.android.apps.userpanel.services;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.Clock;

import java.util.concurrent.TimeUnit;

import unnamed.Inject;

/**
 * Helper for detecting time change events: when the device's wall-clock time is adjusted, the
 * offset between wall-clock time and elapsed realtime changes.
 */
public class TimeChangeTracker {

  private static final String LAST_CLOCK_OFFSET_USEC = "lastClockOffsetUsec";

  private final SharedPreferences preferences;

  @Inject
  public TimeChangeTracker(
      @Annotations.MeteringStatsPrefs SharedPreferences prefs, Clock unusedClock) {
    // The clock is unused; the offset is computed with a static method.
    preferences = prefs;
  }



  /**
   * Wall time minus elapsed realtime in microseconds; for example 1,000,000,000 us wall and
   * 400,000 ms elapsed gives 600,000,000. It changes only when the wall clock is set.
   */
  public static final long currentClockOffset() {
    return Clock.currentTimeMicros()
        - TimeUnit.MILLISECONDS.toMicros(SystemClock.elapsedRealtime());
  }

  /** Stores the new offset and returns the previously stored one (or the new one if none). */
  public long exchangeLastClockOffset(long newOffsetUsec) {
    // Class-level lock makes read-then-write atomic across instances in this process.
    synchronized (TimeChangeTracker.class) {
      // First call returns the new value, so the difference is zero and no change is reported.
      long oldOffset = preferences.getLong(LAST_CLOCK_OFFSET_USEC, newOffsetUsec);

      // apply writes asynchronously; the in-memory value is updated at once for the next read.
      preferences.edit().putLong(LAST_CLOCK_OFFSET_USEC, newOffsetUsec).apply();
      return oldOffset;
    }
  }

  /** Stores the current clock offset. */
  public void recordClockOffset() {
    exchangeLastClockOffset(currentClockOffset());
  }
}
