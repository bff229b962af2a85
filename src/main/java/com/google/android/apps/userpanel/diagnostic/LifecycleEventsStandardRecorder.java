/*
 * Turns each event into a database insert: a microsecond timestamp from Clock, the enum name, the
 * detail, and the throwable's text or null.
 */
package com.google.android.apps.userpanel.diagnostic;

import com.google.android.apps.userpanel.util.Clock;

import unnamed.Inject;

/** Recorder that stores every event as a row of lifecycle_table. */
public class LifecycleEventsStandardRecorder extends LifecycleEventsRecorder {
  private final LifecycleEventDatabaseWrapper databaseWrapper;

  @Inject
  public LifecycleEventsStandardRecorder(LifecycleEventDatabaseWrapper databaseWrapper) {
    this.databaseWrapper = databaseWrapper;
  }

  @Override
  public void recordEvent(LifecycleEventType type, String detail, Throwable error) {
    // Only the throwable's toString is stored, so its stack trace is not kept.
    databaseWrapper.insertEvent(
        Clock.nowMicros(), type.name(), detail, error == null ? null : error.toString());
  }
}
