/*
 * Looks up result columns by name, and reads SQLite's last inserted rowid and change count through
 * one-row queries.
 */
package unnamed;

/** Column lookups and change counts of prepared statements. */
public final class StatementUtils {
  private StatementUtils() {}

  public static int getColumnIndexOrThrow(DbStatement statement, String name) {
    int count = statement.getColumnCount();
    // Scans the columns in order and returns the first exact, case-sensitive match; a name that is
    // not found throws IllegalArgumentException.
    for (int i = 0; i < count; i++) {
      if (name.equals(statement.getColumnName(i))) {
        return i;
      }
    }
    throw new IllegalArgumentException("Column '" + name + "' does not exist.");
  }

  public static long getLastInsertedRowId(DbConnection db) {
    return queryLong(db, "SELECT last_insert_rowid()");
  }

  public static int getTotalChangedRows(DbConnection db) {
    return (int) queryLong(db, "SELECT changes()");
  }

  private static long queryLong(DbConnection db, String sql) {
    DbStatement statement = db.prepare(sql);
    try {
      statement.step();
      return statement.getLong(0);
    } finally {
      statement.close();
    }
  }
}
