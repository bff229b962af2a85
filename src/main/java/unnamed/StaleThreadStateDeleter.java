/*
 * Deletes every thread-state row whose modified timestamp is earlier than the cutoff given at
 * construction. It runs against the connection passed to invoke and returns null.
 */
package unnamed;

public final class StaleThreadStateDeleter implements UnaryFunction {
   public final long cutoffTimestamp;

   public StaleThreadStateDeleter(long cutoffTimestamp) {
      this.cutoffTimestamp = cutoffTimestamp;
   }

   @Override
   public final Object invoke(Object db) {
      DbConnection database = (DbConnection) db;
      DbStatement statement = database.prepare("DELETE FROM chime_thread_states WHERE modified_timestamp < ?");
      long threshold = this.cutoffTimestamp;
      try {
         statement.bindLong(1, threshold);
         statement.step();
      } finally {
         statement.close();
      }
      return null;
   }
}
