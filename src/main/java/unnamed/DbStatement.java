/*
 * Statement contract. Its close throws no checked exception, unlike AutoCloseable's, so
 * try-with-resources needs no catch for it.
 */
package unnamed;

/** A prepared SQL statement: bind values from index 1, step through rows, read columns. */
public interface DbStatement extends AutoCloseable {
  void bindNull(int index);

  void bindText(int index, String value);

  void bindLong(int index, long value);

  boolean step();

  long getLong(int column);

  String getText(int column);

  boolean isNull(int column);

  int getColumnCount();

  String getColumnName(int column);

  void reset();

  @Override
  void close();
}
