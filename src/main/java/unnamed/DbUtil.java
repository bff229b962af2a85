/*
 * Hands the database's connection field directly to the block and returns whatever the block
 * returns.
 */
package unnamed;

/** Runs database work on a connection of the database. */
public final class DbUtil {
  private DbUtil() {}

  public static Object performBlocking(AppDatabase database, boolean readOnly, boolean inTransaction, UnaryFunction block) {
    return block.invoke(database.connection);
  }
}
