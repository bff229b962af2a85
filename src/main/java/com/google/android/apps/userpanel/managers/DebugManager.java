/*
 * Opens the main-process "debugManagerPrefs" preferences once, at construction, and reads two
 * last-seen accessibility event timestamps into public fields. Each timestamp is read twice,
 * filling both a plain field and its Copy field with the same starting value. The preference
 * object is exposed under two field names. The constructor keeps the accessibility wrapper, but
 * only null-checks the clock and does not store it.
 */
package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.SystemAccessibilityManagerWrapper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ComponentScope;
import unnamed.Inject;

/**
 * Holds debug timestamps loaded from the debug manager preferences.
 */
@ComponentScope
public class DebugManager {

  private static final String DEBUG_MANAGER_PREFS = "debugManagerPrefs";
  private static final String LAST_TIME_ACCESSIBILITY_EVENT_RECEIVED = "lastTimeAccEventReceived";
  private static final String LAST_TIME_INVALID_ACCESSIBILITY_EVENT_RECEIVED =
      "lastTimeInvalidAccEventReceived";

  /**
   * Worked value: one day is 86,400 seconds, or 86,400,000,000 microseconds.
   */
  public static final long DAY_IN_MICROS = TimeUnit.DAYS.toMicros(1);

  public long accEventTime;
  public long invalidAccEventTime;
  public long accEventTimeCopy;
  public long invalidAccEventTimeCopy;
  public final SharedPreferences prefs;
  /** The name MainApiInProcessClient uses for prefs. */
  public final SharedPreferences preferences;
  public final SystemAccessibilityManagerWrapper accessibilityManager;

  @Inject
  public DebugManager(SharedPreferencesFactory sharedPreferencesFactory,
      SystemAccessibilityManagerWrapper accessibilityManager,
      Clock clock) {
    this.accessibilityManager = Objects.requireNonNull(accessibilityManager);
    prefs = sharedPreferencesFactory.create(DEBUG_MANAGER_PREFS,
        AppProcess.MAIN);
    // Both fields point at the same SharedPreferences instance, so an edit made through either one
    // is visible through the other.
    preferences = prefs;

    // A key that was never written reads as 0, so a fresh install starts every timestamp field at
    // 0.
    accEventTime = prefs.getLong(LAST_TIME_ACCESSIBILITY_EVENT_RECEIVED, 0L);
    invalidAccEventTime = prefs.getLong(LAST_TIME_INVALID_ACCESSIBILITY_EVENT_RECEIVED, 0L);

    accEventTimeCopy = prefs.getLong(LAST_TIME_ACCESSIBILITY_EVENT_RECEIVED, 0L);
    invalidAccEventTimeCopy = prefs.getLong(LAST_TIME_INVALID_ACCESSIBILITY_EVENT_RECEIVED, 0L);
    // The clock is checked for null here but is never kept, so a null clock still fails
    // construction.
    Objects.requireNonNull(clock);
  }

}
