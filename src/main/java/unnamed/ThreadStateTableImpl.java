/*
 * Holds the database, a default value converter, and the thread-state update adapter that update
 * operations bind through.
 */
package unnamed;

public final class ThreadStateTableImpl implements ThreadStateTable {
   public final AppDatabase database;
   public final ValueConverter converter;
   public final EntityUpdateAdapter updateStatement;

   public ThreadStateTableImpl(AppDatabase database) {
      this.database = database;
      this.converter = new DefaultValueConverter();
      this.updateStatement = new ThreadStateUpdateStatement();
   }
}
