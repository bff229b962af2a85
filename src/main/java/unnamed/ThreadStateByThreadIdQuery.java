/*
 * Looks up the thread-state row whose thread_id equals the given id and maps it into a
 * ThreadState. Returns null when no row matches.
 */
package unnamed;

public final class ThreadStateByThreadIdQuery implements UnaryFunction {
   public final String threadId;

   public ThreadStateByThreadIdQuery(String threadId) {
      this.threadId = threadId;
   }

   @Override
   public final Object invoke(Object database) {
      DbConnection db = (DbConnection) database;
      DbStatement statement = db.prepare("SELECT * FROM chime_thread_states WHERE thread_id = ?");
      String param = this.threadId;
      Object result;
      try {
         // A null id is bound as SQL NULL, and because "= NULL" is never true in SQL, that case
         // finds no row and returns null.
         if (param == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, param);
         }
         // Each column index is looked up by name before stepping, and a missing column makes the
         // helper throw.
         int idIdx = StatementUtils.getColumnIndexOrThrow(statement, "id");
         int threadIdIdx = StatementUtils.getColumnIndexOrThrow(statement, "thread_id");
         int versionIdx = StatementUtils.getColumnIndexOrThrow(statement, "last_updated_version");
         int readStateIdx = StatementUtils.getColumnIndexOrThrow(statement, "read_state");
         int deletionStatusIdx = StatementUtils.getColumnIndexOrThrow(statement, "deletion_status");
         int countBehaviorIdx = StatementUtils.getColumnIndexOrThrow(statement, "count_behavior");
         int systemTrayBehaviorIdx = StatementUtils.getColumnIndexOrThrow(statement, "system_tray_behavior");
         int modifiedTimestampIdx = StatementUtils.getColumnIndexOrThrow(statement, "modified_timestamp");
         String rowThreadId;
         // Only the first matching row is read; any further rows are ignored.
         if (statement.step()) {
            long rowId = statement.getLong(idIdx);
            if (statement.isNull(threadIdIdx)) {
               rowThreadId = null;
            } else {
               rowThreadId = statement.getText(threadIdIdx);
            }

            long lastUpdatedVersion = statement.getLong(versionIdx);
            // Integer columns are narrowed to int and decoded: read_state through ReadStateCodec,
            // and the other three through EnumUtils.fromOrdinal.
            result = ThreadState.create(rowId, rowThreadId, lastUpdatedVersion,
                  ReadStateCodec.fromValue((int) statement.getLong(readStateIdx)),
                  EnumUtils.fromOrdinal((int) statement.getLong(deletionStatusIdx)),
                  EnumUtils.fromOrdinal((int) statement.getLong(countBehaviorIdx)),
                  EnumUtils.fromOrdinal((int) statement.getLong(systemTrayBehaviorIdx)),
                  statement.getLong(modifiedTimestampIdx));
         } else {
            result = null;
         }
      } finally {
         statement.close();
      }
      return result;
   }
}
