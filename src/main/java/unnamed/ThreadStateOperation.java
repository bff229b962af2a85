/*
 * Runs one of five database statements on the connection passed to invoke, chosen by the id given
 * at construction. The cases insert a thread state, update one, query thread states from a SQL
 * string and arguments, batch-update accounts, or batch-insert accounts (any other id). The two
 * fields hold different things in each case, and the two constructors store their arguments in
 * opposite fields. Each case closes its statement in finally. Enum-like fields must be nonzero
 * before they are bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThreadStateOperation implements UnaryFunction {
   /**
    * Used for cases 2, 3 and the default. The first argument goes into function (a SQL string or
    * account table) and the second into receiver (the argument array or account list).
    */
   public ThreadStateOperation(Object __db, Object __threadState, int __id) {
      this.$id = __id;
      this.function = __db;
      this.receiver = __threadState;
   }

   /**
    * Used for cases 0 and 1. The table goes into receiver and the thread state into function, the
    * reverse of the other constructor.
    */
   public ThreadStateOperation(ThreadStateTableImpl __db, ThreadState __threadState, int __id) {
      this.$id = __id;
      this.receiver = __db;
      this.function = __threadState;
   }

   private final int $id;
   public final Object function;
   public final Object receiver;

   @Override
   public final Object invoke(Object database) {
      // The id chosen at construction selects which statement runs.
      switch ($id) {
         case 0: {
            DbConnection db = (DbConnection) database;
            // nullif turns an id of 0 into NULL, and OR IGNORE skips a row that would break a
            // constraint instead of failing.
            DbStatement statement = db.prepare("INSERT OR IGNORE INTO `chime_thread_states` (`id`,`thread_id`,`last_updated_version`,`read_state`,`deletion_status`,`count_behavior`,`system_tray_behavior`,`modified_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
            ThreadState threadState = (ThreadState) this.function;
            try {
               statement.bindLong(1, threadState.id);
               String threadId = threadState.threadId;
               if (threadId == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, threadId);
               }

               statement.bindLong(3, threadState.lastUpdatedVersion);
               // Each of the four enum-like fields must be at least 1, since a 0 throws
               // NullPointerException through throw null. Each value is stored one lower, so a
               // readState of 3 is written as 2.
               int readStateInt = threadState.readState;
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
               statement.step();
            } finally {
               statement.close();
            }
            // Returns the row id that the helper reports for the last insert on this connection.
            return StatementUtils.getLastInsertedRowId(db);
         }
         case 1: {
            DbConnection db = (DbConnection) database;
            Object threadState = this.function;
            // The SQL and the binding both come from the table's update adapter, which binds id
            // twice so the WHERE clause matches the row being set.
            EntityUpdateAdapter binder = ((ThreadStateTableImpl) this.receiver).updateStatement;
            DbStatement statement = db.prepare(binder.createQuery());
            try {
               binder.bind(statement, threadState);
               statement.step();
            } finally {
               statement.close();
            }
            StatementUtils.getTotalChangedRows(db);
            return null;
         }
         case 2: {
            DbConnection db = (DbConnection) database;
            DbStatement statement = db.prepare(((String) this.function));
            try {
               int index = 1;

               // Arguments bind to placeholders 1, 2, 3 in array order, and a null entry is bound
               // as SQL NULL.
               for (String arg : (String[]) this.receiver) {
                  if (arg == null) {
                     statement.bindNull(index);
                  } else {
                     statement.bindText(index, arg);
                  }
                  index++;
               }

               int idIdx = StatementUtils.getColumnIndexOrThrow(statement, "id");
               int threadIdIdx = StatementUtils.getColumnIndexOrThrow(statement, "thread_id");
               int versionIdx = StatementUtils.getColumnIndexOrThrow(statement, "last_updated_version");
               int readStateIdx = StatementUtils.getColumnIndexOrThrow(statement, "read_state");
               int deletionStatusIdx = StatementUtils.getColumnIndexOrThrow(statement, "deletion_status");
               int countBehaviorIdx = StatementUtils.getColumnIndexOrThrow(statement, "count_behavior");
               int systemTrayBehaviorIdx = StatementUtils.getColumnIndexOrThrow(statement, "system_tray_behavior");
               int modifiedTimestampIdx = StatementUtils.getColumnIndexOrThrow(statement, "modified_timestamp");

               List result = new ArrayList<>();
               // Every result row is mapped the same way as in the single-row lookup; when no rows
               // match, the result is an empty list.
               while (statement.step()) {
                  long id = statement.getLong(idIdx);
                  String threadId = statement.isNull(threadIdIdx) ? null : statement.getText(threadIdIdx);
                  long lastUpdatedVersion = statement.getLong(versionIdx);
                  result.add(ThreadState.create(id, threadId, lastUpdatedVersion,
                        ReadStateCodec.fromValue((int) statement.getLong(readStateIdx)),
                        EnumUtils.fromOrdinal((int) statement.getLong(deletionStatusIdx)),
                        EnumUtils.fromOrdinal((int) statement.getLong(countBehaviorIdx)),
                        EnumUtils.fromOrdinal((int) statement.getLong(systemTrayBehaviorIdx)),
                        statement.getLong(modifiedTimestampIdx)));
               }
               return result;
            } finally {
               statement.close();
            }
         }
         case 3: {
            DbConnection db = (DbConnection) database;
            // One prepared statement is reused for every account: bind, step, then reset so it can
            // run again.
            DbStatement statement = db.prepare("UPDATE OR REPLACE `gnp_accounts` SET `id` = ?,`account_specific_id` = ?,`account_type` = ?,`obfuscated_gaia_id` = ?,`actual_account_name` = ?,`actual_account_oid` = ?,`registration_status` = ?,`registration_id` = ?,`sync_sources` = ?,`representative_target_id` = ?,`sync_version` = ?,`last_registration_time_ms` = ?,`last_registration_request_hash` = ?,`first_registration_version` = ?,`internal_target_id` = ? WHERE `id` = ?");
            Object accounts = this.receiver;
            EntityUpdateAdapter binder = ((AccountTableImpl) this.function).updateAdapter;
            try {
               Iterator iterator = ((Iterable) accounts).iterator();
               int changes = 0;
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  // Null elements are skipped and add nothing to the count.
                  if (element != null) {
                     binder.bind(statement, element);
                     statement.step();
                     statement.reset();
                     // The returned count is the sum of the helper's changed-row figure after each
                     // update.
                     changes += StatementUtils.getTotalChangedRows(db);
                  }
               }
               return changes;
            } finally {
               statement.close();
            }
         }
         default: {
            DbConnection db = (DbConnection) database;
            // nullif lets an id of 0 be assigned by the database, and OR ABORT makes a constraint
            // failure an error instead of a skipped row.
            DbStatement statement = db.prepare("INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            Object accounts = this.receiver;
            try {
               Collection collection = (Collection) accounts;
               // The result array has one slot per list element, in order. A null element gets -1,
               // so [account, null] returns [its row id, -1].
               Long[] ids = new Long[collection.size()];
               int i = 0;
               for (Object element : (List<?>) accounts) {
                  long result;
                  if (element == null) {
                     result = -1;
                  } else {
                     AccountRow account = (AccountRow) element;
                     statement.bindLong(1, account.id);
                     String specificId = account.accountSpecificId;
                     if (specificId == null) {
                        statement.bindNull(2);
                     } else {
                        statement.bindText(2, specificId);
                     }

                     int accountTypeInt = account.accountType;
                     // Unlike the thread-state enums, accountType is stored as it is, though a 0
                     // still throws.
                     if (accountTypeInt == 0) {
                        throw null;
                     }
                     statement.bindLong(3, accountTypeInt);

                     String gaiaId = account.obfuscatedGaiaId;
                     if (gaiaId == null) {
                        statement.bindNull(4);
                     } else {
                        statement.bindText(4, gaiaId);
                     }

                     String name = account.actualAccountName;
                     if (name == null) {
                        statement.bindNull(5);
                     } else {
                        statement.bindText(5, name);
                     }

                     String id = account.actualAccountOid;
                     if (id == null) {
                        statement.bindNull(6);
                     } else {
                        statement.bindText(6, id);
                     }

                     statement.bindLong(7, account.registrationStatus);
                     String reason = account.registrationId;
                     if (reason == null) {
                        statement.bindNull(8);
                     } else {
                        statement.bindText(8, reason);
                     }

                     // The sync sources are always bound as serialized text, never as NULL.
                     statement.bindText(9, SyncSourcesSerializer.serialize(account.syncSources));
                     String targetId = account.representativeTargetId;
                     if (targetId == null) {
                        statement.bindNull(10);
                     } else {
                        statement.bindText(10, targetId);
                     }

                     statement.bindLong(11, account.syncVersion);
                     statement.bindLong(12, account.lastRegistrationTimeMs);
                     statement.bindLong(13, account.lastRegistrationRequestHash);
                     statement.bindLong(14, account.firstRegistrationVersion);
                     String internalId = account.internalTargetId;
                     if (internalId == null) {
                        statement.bindNull(15);
                     } else {
                        statement.bindText(15, internalId);
                     }

                     statement.step();
                     statement.reset();
                     // Read after reset, the helper's last inserted row id becomes this element's
                     // result.
                     result = StatementUtils.getLastInsertedRowId(db);
                  }
                  ids[i] = result;
                  i++;
               }
               return ids;
            } finally {
               statement.close();
            }
         }
      }
   }
}
