/*
 * Writes events through LifecycleEventsStandardRecorder and reads them back straight from the
 * wrapper's database. A plain Application is configured, so the app's own start does not run and
 * the table holds only what each test writes. Each test gets a new recorder, and with it the
 * default debug-logging setting.
 */
package com.google.android.apps.userpanel.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleEventsStandardRecorderTest {
  private final LifecycleEventDatabaseWrapper wrapper =
      new LifecycleEventDatabaseWrapper(RuntimeEnvironment.getApplication());
  private final LifecycleEventsStandardRecorder recorder =
      new LifecycleEventsStandardRecorder(wrapper);

  /**
   * Returns every column in columnNames order, oldest event first. The tests read columns by
   * index: 0 is the type, 1 the time, 2 the message and 3 the exception text.
   */
  private Cursor rows() {
    return wrapper.database.query(
        LifecycleEventDatabaseWrapper.TABLE_NAME,
        LifecycleEventDatabaseWrapper.columnNames, null, null, null, null,
        LifecycleEventDatabaseWrapper.EVENT_TIME);
  }

  @Test
  public void recordedEventIsReadBackFromLifecycleTable() {
    recorder.recordEventWithMessage(LifecycleEventType.RPC_SUCCESS, "IsMeterable");
    recorder.recordException(LifecycleEventType.LEVELDB_ERROR, new IllegalStateException("boom"));

    try (Cursor cursor = rows()) {
      assertEquals(2, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("RPC_SUCCESS", cursor.getString(0));
      // Only a positive time is required, so the test does not depend on the clock.
      assertTrue(cursor.getLong(1) > 0);
      assertEquals("IsMeterable", cursor.getString(2));
      // An event recorded with a message has no exception, so that column is null.
      assertNull(cursor.getString(3));
      cursor.moveToNext();
      assertEquals("LEVELDB_ERROR", cursor.getString(0));
      // The exception is stored as its toString form: the class name, a colon and the message.
      assertEquals("java.lang.IllegalStateException: boom", cursor.getString(3));
    }
  }

  @Test
  public void debugEventsAreKeptOnlyWhileDebugLoggingIsOn() {
    // This event is logged before debug logging is on and is dropped. Only the "kept" event that
    // follows the switch reaches the table.
    recorder.recordDebugEvent(LifecycleEventType.DEBUG_EVENT, "dropped");
    recorder.setDebugLoggingEnabled(true);
    recorder.recordDebugEvent(LifecycleEventType.DEBUG_EVENT, "kept");

    try (Cursor cursor = rows()) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("kept", cursor.getString(2));
    }
  }
}
