/*
 * Compiles an SQL string into a DbStatement.
 */
package unnamed;

/** A database connection that prepares statements. */
public interface DbConnection {
  DbStatement prepare(String sql);
}
