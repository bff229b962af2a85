/*
 * Checked exception whose message appends the missing column's name to a fixed prefix and keeps
 * the cause.
 */
package unnamed;

public final class ColumnNotFoundException extends Exception {
   public ColumnNotFoundException(String columnName, Throwable cause) {
      super("Column not found:".concat(columnName), cause);
   }
}
