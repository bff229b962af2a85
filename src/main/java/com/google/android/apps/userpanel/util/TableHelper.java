/*
 * Builds a one-table SQLite database whose columns must be registered with addField before the
 * database is first opened. onCreate turns every registered field into a single CREATE TABLE
 * statement, in registration order. onUpgrade adds, with ALTER TABLE, only the fields whose
 * version lies in the upgraded range. The table name also serves as the database name.
 * buildTableInfo reports, in a TimeRangeMessage, the table name, the on-disk size as page count
 * times page size, and the row count.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.Preconditions3;
import unnamed.TimeRangeMessage;
import unnamed.MessageBuilder;

public class TableHelper extends SQLiteOpenHelper {
  private static class Field {
    public final String name;

    public final ColumnType type;

    /**
     * Schema version that introduced the column; onUpgrade adds it when oldVersion < version <=
     * newVersion.
     */
    public final int version;

    public final int maxVersion;

    public Field(String name, ColumnType type, int version) {
      this.name = name;
      this.type = type;
      this.version = version;
      maxVersion = -1;
    }
  }

  public static enum ColumnType {
    LONG("INTEGER"),
    STRING( "TEXT"),
    BLOB( "BLOB");

    /**
     * SQLite type name written after the column name in both the CREATE and the ALTER statements.
     */
    private final String sqlType;

    private ColumnType(String sqlType) {
      this.sqlType = sqlType;
    }

  }

  public static class SQLiteDatabaseAdapter {
    private final SQLiteDatabase database;

    public SQLiteDatabaseAdapter(SQLiteDatabase database) {
      this.database = database;
    }
    public final void execute(String sql) {
      database.execSQL(sql);
    }
  }

  /**
   * LinkedHashMap keeps registration order, which fixes the column order in CREATE TABLE; the keys
   * are field names, which lets addField reject duplicates.
   */
  private final Map fields = new LinkedHashMap();
  protected final String tableName;

  public TableHelper(String tableName, int databaseVersion, Context context) {
    // tableName is passed as the database name as well, so each table gets its own database.
    super(context, tableName, null, databaseVersion);
    this.tableName = tableName;
  }

  // Runs a simple query that returns an expected long. The query is assumed to succeed.
  public final long queryLong(String query) {
    Cursor cursor = null;
    try {
      // getReadableDatabase may first create or upgrade the database, running onCreate or
      // onUpgrade before the query.
      cursor = getReadableDatabase().rawQuery(query, null);
      cursor.moveToFirst();
      // Reads column 0 of the first row, so the query must return a single numeric value.
      long l = cursor.getLong(0);

      return l;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public final TimeRangeMessage buildTableInfo() {
    // The size is derived from these two values: for example, 10 pages of 4096 bytes give 40960
    // bytes.
    long pageCount = queryLong("PRAGMA page_count");
    long pageSize = queryLong("PRAGMA page_size");
    MessageBuilder tableInfo = TimeRangeMessage.DEFAULT_INSTANCE.createBuilder();
    // The builder copies its instance before each field write whenever that instance is frozen.
    if (!tableInfo.instance.isMutable()) {
      tableInfo.copyOnWrite();
    }
    Objects.requireNonNull(tableName);
    ((TimeRangeMessage) tableInfo.instance).bitField |= 1;
    ((TimeRangeMessage) tableInfo.instance).name = tableName;
    if (!tableInfo.instance.isMutable()) {
      tableInfo.copyOnWrite();
    }
    ((TimeRangeMessage) tableInfo.instance).bitField |= 2;
    ((TimeRangeMessage) tableInfo.instance).startTime = (pageCount * pageSize);
    long rowCount = queryLong((new StringBuilder()).append("Select count(*) from ").append(tableName).toString());
    if (!tableInfo.instance.isMutable()) {
      tableInfo.copyOnWrite();
    }
    ((TimeRangeMessage) tableInfo.instance).bitField |= 4;
    ((TimeRangeMessage) tableInfo.instance).endTime = rowCount;
    return (TimeRangeMessage) tableInfo.build();
  }

  public final void addField(String fieldName, ColumnType fieldType, int version) {
    // A duplicate name throws IllegalArgumentException, so each column name appears only once.
    if (fields.containsKey(fieldName)) {
      throw new IllegalArgumentException(String.format("Field '%s' already added to table '%s'", new Object[] {
        fieldName, tableName
      }));
    } else {
      fields.put(fieldName, new Field(fieldName, fieldType, version));
      return;
    }
  }

  public final void addColumn(String fieldName, ColumnType fieldType, int version) {
    addField(fieldName, fieldType, version);
  }

  @Override
  public final void onCreate(SQLiteDatabase database) {
    SQLiteDatabaseAdapter db = new SQLiteDatabaseAdapter(database);

    boolean firstColumn = true;
    // An empty field map fails here, before any SQL runs.
    Preconditions3.checkArgument(!fields.isEmpty(), "Expected at least one column");
    StringBuilder sb = new StringBuilder();
    sb.append("CREATE TABLE ").append(tableName).append(" (");
    Field field;
    // The loop update appends the type after each name, and every field is created regardless of
    // its version. For example, fields id LONG and name STRING on table t give CREATE TABLE t (id
    // INTEGER, name TEXT);
    for (Iterator fieldsIter = fields.values().iterator(); fieldsIter.hasNext(); sb.append(field.type.sqlType)) {
      field = (Field) fieldsIter.next();
      if (!firstColumn) {
        sb.append(", ");
      }
      sb.append(field.name);
      sb.append(" ");
      firstColumn = false;
    }

    sb.append(");");
    db.execute(sb.toString());
  }

  // Adds the columns introduced after oldVersion up to newVersion.
  @Override
  public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    SQLiteDatabaseAdapter db = new SQLiteDatabaseAdapter(database);
    Field field;

    for (Iterator fieldsIter = fields.values().iterator(); fieldsIter.hasNext(); ) {
      field = (Field) fieldsIter.next();
      // For example, an upgrade from 1 to 3 adds the fields of versions 2 and 3 but not those of
      // version 1 or 4.
      if (field.version > oldVersion && field.version <= newVersion) {
        String query = (new StringBuilder()).append("ALTER TABLE ").append(tableName).append(" ADD COLUMN ").append(field.name).append(" ").append(field.type.sqlType).append(";").toString();
        db.execute(query);
      }
    }

  }


}
