/*
 * Update adapter for one thread-state row. createQuery gives SQL with nine placeholders, and bind
 * fills them from a ThreadState, ending with the id again for the WHERE clause.
 */
package unnamed;

final class ThreadStateUpdateStatement extends EntityUpdateAdapter {
   public ThreadStateUpdateStatement() {}

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `chime_thread_states` SET `id` = ?,`thread_id` = ?,`last_updated_version` = ?,`read_state` = ?,`deletion_status` = ?,`count_behavior` = ?,`system_tray_behavior` = ?,`modified_timestamp` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(DbStatement statement, Object entity) {
      ThreadState threadState = (ThreadState) entity;
      statement.bindLong(1, threadState.id);
      String threadId = threadState.threadId;
      if (threadId == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, threadId);
      }
      statement.bindLong(3, threadState.lastUpdatedVersion);
      // The enum-like values are stored zero-based.
      int readStateInt = threadState.readState;
      // A zero value throws NullPointerException, so 1 is the lowest accepted value, and it is
      // stored as 0.
      if (readStateInt == 0) {
         throw null;
      }
      statement.bindLong(4, readStateInt - 1);
      int deletionStatusInt = threadState.deletionStatus;
      if (deletionStatusInt == 0) {
         throw null;
      }
      statement.bindLong(5, deletionStatusInt - 1);
      int countBehaviorInt = threadState.countBehavior;
      if (countBehaviorInt == 0) {
         throw null;
      }
      statement.bindLong(6, countBehaviorInt - 1);
      int systemTrayBehaviorInt = threadState.systemTrayBehavior;
      if (systemTrayBehaviorInt == 0) {
         throw null;
      }
      statement.bindLong(7, systemTrayBehaviorInt - 1);
      statement.bindLong(8, threadState.modifiedTimestamp);
      // Placeholder 9 repeats the id so the update matches the row it is rewriting.
      statement.bindLong(9, threadState.id);
   }
}
