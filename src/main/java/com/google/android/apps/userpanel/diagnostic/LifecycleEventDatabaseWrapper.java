/*
 * Owns the SQLite table of lifecycle events. The constructor declares the table's four columns and
 * opens a writable database at once, and insertEvent appends one row per call.
 */
package com.google.android.apps.userpanel.diagnostic;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.userpanel.util.TableHelper;

import unnamed.Inject;

/** Wrapper class for lifecycle event table. */
public class LifecycleEventDatabaseWrapper {
  public static final String TABLE_NAME = "lifecycle_table";
  public static final String EVENT_TIME = "lifecycleTimeUsec";
  public static final String EVENT_TYPE = "lifecycleEventType";
  public static final String EVENT_DETAIL = "lifecycleEventDetail";
  public static final String EVENT_ERROR = "lifecycleEventError";

  /** The columns of an event entry. */
  static final String[] columnNames =
          new String[]{EVENT_TYPE, EVENT_TIME, EVENT_DETAIL, EVENT_ERROR};

  /**
   * Opened in the constructor, so creating the wrapper already opens the database.
   */
  public final SQLiteDatabase database;

  @Inject
  public LifecycleEventDatabaseWrapper(Context context) {
    TableHelper myDbHelper = new TableHelper(TABLE_NAME, 1, context);
    myDbHelper.addField(EVENT_TIME, TableHelper.ColumnType.LONG, 1);
    myDbHelper.addField(EVENT_TYPE, TableHelper.ColumnType.STRING, 1);
    myDbHelper.addField(EVENT_DETAIL, TableHelper.ColumnType.STRING, 1);
    myDbHelper.addField(EVENT_ERROR, TableHelper.ColumnType.STRING, 1);
    database = myDbHelper.getWritableDatabase();
  }

  /**
   * Every call adds a new row, and nothing removes duplicate events. A null eventDetail or
   * eventError is put into ContentValues as null and stored as SQL NULL.
   */
  public final void insertEvent(long time, String eventType, String eventDetail, String eventError) {
    ContentValues row = new ContentValues();
    row.put(EVENT_TIME, time);
    row.put(EVENT_TYPE, eventType);
    row.put(EVENT_DETAIL, eventDetail);
    row.put(EVENT_ERROR, eventError);
    database.insert(TABLE_NAME, null, row);
  }
}
