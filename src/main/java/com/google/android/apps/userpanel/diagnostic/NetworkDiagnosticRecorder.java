/*
 * Reads the upload rows newer than a given time from network_diagnostic_table and turns each into
 * a UsageSnapshot message, oldest first. Each row's eight columns are copied by position into a
 * fresh builder's instance, and the start time is derived from the end time minus the duration. A
 * database error is logged and recorded as an exception event instead of being thrown, so the
 * caller gets a list back.
 */
package com.google.android.apps.userpanel.diagnostic;

import android.database.Cursor;
import android.database.SQLException;

import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.TableHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageBuilder;
import unnamed.UsageSnapshot;

/**
 * Reads back the upload statistics that the upload task writes into network_diagnostic_table, one
 * row per upload.
 */
public class NetworkDiagnosticRecorder {
  /**
   * Order matters: the loop reads by position, from index 0 for network_type to index 7 for
   * tag_field.
   */
  private static final String[] COLUMNS = {
    "network_type",
    "bytes_submitted",
    "storage_size",
    "number_items",
    "duration_usec",
    "event_time_usec",
    "connected_to_power",
    "tag_field"
  };

  public final TableHelper dbHelper;
  public final Clock clock;
  private final LogHelper logHelper;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  public NetworkDiagnosticRecorder(
      TableHelper dbHelper,
      LogHelper logHelper,
      LifecycleEventsRecorder lifecycleEventsRecorder,
      Clock clock) {
    this.dbHelper = dbHelper;
    this.logHelper = logHelper;
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
    this.clock = clock;
  }

  /** The uploads made after {@code sinceUsec}, oldest first. */
  public List<UsageSnapshot> collect(long sinceUsec) {
    List<UsageSnapshot> uploads = new ArrayList<>();
    // Selects rows strictly after sinceUsec, passed as a bind argument, sorted ascending by
    // event_time_usec; try-with-resources closes the cursor even on error.
    try (Cursor cursor =
        dbHelper
            .getReadableDatabase()
            .query(
                "network_diagnostic_table",
                COLUMNS,
                "event_time_usec > ?",
                new String[] {Long.toString(sinceUsec)},
                null,
                null,
                "event_time_usec")) {
      while (cursor.moveToNext()) {
        MessageBuilder builder = UsageSnapshot.DEFAULT_INSTANCE.createBuilder();
        // The instance is written to directly below, so it must be made mutable first through
        // copyOnWrite.
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        UsageSnapshot upload = (UsageSnapshot) builder.instance;
        upload.label = cursor.getString(0);
        upload.sentBytes = cursor.getLong(1);
        upload.totalBytes = cursor.getLong(2);
        upload.stage = cursor.getInt(3);
        upload.elapsedMillis = cursor.getLong(4);
        upload.endMillis = cursor.getLong(5);
        // Example: an event time of 9000000 and a duration of 2500000 give a start of 6500000, in
        // the units the table stores.
        upload.startMillis = upload.endMillis - upload.elapsedMillis;
        // Only the exact string "true" counts; null or any other value gives false.
        upload.complete = "true".equals(cursor.getString(6));
        // A null tag becomes an empty string, so errorMessage is never null.
        upload.errorMessage = cursor.getString(7) == null ? "" : cursor.getString(7);
        uploads.add((UsageSnapshot) builder.build());
      }
    } catch (SQLException e) {
      // Rows read before the failure stay in the list, so the result may be partial.
      logHelper.logDebug("exception reading network diagnostics");
      lifecycleEventsRecorder.recordException(e);
    }
    return uploads;
  }
}
