/*
 * Only holds the DbConnection field, which callers set and read directly.
 */
package unnamed;

/** The notification library's database: the connection its statements run on. */
public class AppDatabase {
  public DbConnection connection;
}
