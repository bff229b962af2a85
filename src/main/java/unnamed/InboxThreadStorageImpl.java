/*
 * Keeps notification threads for each account in an SQLite table named inbox_threads. Every public
 * method is synchronized and opens the writable database from a per-account helper cached in
 * memory, then closes it in a finally block. Reads and deletes run a list of selections inside one
 * transaction. insertOrReplace first inserts with conflicts ignored and then falls back to an
 * update guarded by version. Runtime failures are logged and become an empty list, false,
 * REJECTED_DB_ERROR or nothing instead of being thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@ComponentScope
public final class InboxThreadStorageImpl implements RegistrationStorage {
   private static final SdkInitializer logger = SdkInitializer.forName("");
   private final Context context;
   /**
    * Maps a boxed account id to its InboxDatabaseHelper; entries are added lazily and this class
    * never removes them.
    */
   private final HashMap databaseHelpers;
   /**
    * Resolved only when a row read in executeQuery hits a missing column.
    */
   private final Lazy failureLoggerProvider;
   /**
    * Supplies the stored timestamp on insert and the current time for the expiry cutoff.
    */
   private final Clock2 clock;

   @Inject
   public InboxThreadStorageImpl(Context context, Lazy failureLoggerProvider, Clock2 clock) {
      this.context = context;
      this.databaseHelpers = new HashMap();
      this.failureLoggerProvider = failureLoggerProvider;
      this.clock = clock;
   }

   // One helper per account id; -1 is used when there is no account.
   private final synchronized InboxDatabaseHelper getDatabaseHelper(AccountRow account) {
      long accountId;
      if(account != null) {
         accountId = account.id;
      } else {
         accountId = -1L;
      }

      // Boxed once so that containsKey, put and get all use the same Long key.
      Long key = accountId;
      // The helper is built only on the first request for an id and reused afterwards; the
      // method's lock keeps two callers from building duplicates for one id.
      if(!this.databaseHelpers.containsKey(key)) {
         HashMap helpers = this.databaseHelpers;
         Context context = this.context;
         helpers.put(key, new InboxDatabaseHelper(context, accountId));
      }

      Object helper = this.databaseHelpers.get(key);
      return (InboxDatabaseHelper)helper;
   }

   /**
    * Runs every selection as a delete in one transaction and adds up the rows removed, returning
    * true only if at least one row went. Example: two selections removing 0 and 3 rows give 3, so
    * the result is true. Any runtime failure, including opening the database, is logged and
    * returns false.
    */
   private final boolean executeDelete(AccountRow account, List queries) {
      SQLiteDatabase db = null;
      try {
         int deletedRows;
         try {
            db = this.getDatabaseHelper(account).getWritableDatabase();
            db.beginTransaction();
            try {
               // The list is cast to CardList; every caller in this class passes one.
               Iterator iterator = ((CardList)queries).listIterator();
               deletedRows = 0;
               while(iterator.hasNext()) {
                  Selection selection = (Selection)iterator.next();
                  deletedRows += db.delete("inbox_threads", selection.clause, selection.getArgs());
               }

               // Success is marked only after every delete has run, so a failure part way leaves
               // endTransaction to discard all of them.
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
         } catch (RuntimeException e) {
            ((LogSiteApi)((LogSiteApi)((LogSiteApi)logger.newEntry()).withCause(e))
                  .withInjectedLogSite("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl", "executeDelete", 267, "ChimeInboxThreadStorageImpl.java"))
                  .log("Error deleting ChimeThreads for account. Queries: %s", queries);
            return false;
         }

         // The outer finally still closes the database after this value is computed.
         return deletedRows > 0;
      } finally {
         if(db != null) {
            db.close();
         }
      }
   }

   /**
    * Runs each selection as a query with rows sorted by last_notification_version, newest first,
    * and builds one thread per row. The results are joined in selection order, so with several
    * selections the ordering holds only within each selection's part. A runtime failure anywhere
    * discards what was gathered and returns the shared empty list.
    */
   private final CardList executeQuery(AccountRow account, List queries) {
      ImmutableListBuilder allThreads = new ImmutableListBuilder();
      SQLiteDatabase db = null;
      try {
         db = this.getDatabaseHelper(account).getWritableDatabase();
         db.beginTransaction();
         try {
            Iterator iterator = ((CardList)queries).listIterator();
            while(iterator.hasNext()) {
               Selection selection = (Selection)iterator.next();
               Cursor cursor = db.query("inbox_threads", null, selection.clause, selection.getArgs(), null, null, "last_notification_version DESC", null);
               CardList cursorThreadList;
               try {
                  ImmutableListBuilder cursorThreads = new ImmutableListBuilder();
                  try {
                     // Each row is mapped column by column into a thread builder; column names
                     // must match the ones insertOrReplace writes.
                     while(cursor.moveToNext()) {
                        ChimeThreadBuilder threadBuilder = ThreadBuilders.newBuilder();
                        threadBuilder.setThreadId(cursor.getString(SqlHelper.getColumnIndex(cursor, "thread_id")));
                        threadBuilder.setReadState(ReadStateConverter.forNumber(cursor.getInt(SqlHelper.getColumnIndex(cursor, "read_state"))));
                        threadBuilder.setCountBehavior(ErrorReporter.behaviorForNumber(cursor.getInt(SqlHelper.getColumnIndex(cursor, "count_behavior"))));
                        threadBuilder.setSystemTrayBehavior(ErrorReporter.behaviorForNumber(cursor.getInt(SqlHelper.getColumnIndex(cursor, "system_tray_behavior"))));
                        // The double underscore in this column name is repeated the same way in
                        // insertOrReplace and its version guard.
                        threadBuilder.setLastUpdatedVersion(cursor.getLong(SqlHelper.getColumnIndex(cursor, "last_updated__version")));
                        threadBuilder.setLastNotificationVersion(cursor.getLong(SqlHelper.getColumnIndex(cursor, "last_notification_version")));
                        // The actions column holds the serialized list written by insertOrReplace,
                        // which is turned back into Action objects here.
                        threadBuilder.setActions(Action.fromProtos(SqlHelper.readMessages(cursor, ConfigMessage2.DEFAULT_INSTANCE, "actions")));
                        threadBuilder.setPayloadType(cursor.getString(SqlHelper.getColumnIndex(cursor, "payload_type")));
                        threadBuilder.setRenderedMessage((ItemMessage4)SqlHelper.readMessage(cursor, ItemMessage4.DEFAULT_INSTANCE, "rendered_message"));
                        threadBuilder.setPayload((ActionProto)SqlHelper.readMessage(cursor, ActionProto.DEFAULT_INSTANCE, "payload"));
                        threadBuilder.setUpdateThreadStateToken(cursor.getString(SqlHelper.getColumnIndex(cursor, "update_thread_state_token")));
                        threadBuilder.setThreadStoredTimestamp(cursor.getLong(SqlHelper.getColumnIndex(cursor, "thread_stored_timestamp")));
                        threadBuilder.setExpirationTimestamp(cursor.getLong(SqlHelper.getColumnIndex(cursor, "expiration_timestamp")));
                        threadBuilder.setCreationId(cursor.getLong(SqlHelper.getColumnIndex(cursor, "creation_id")));
                        threadBuilder.setOpaqueBackendData(ByteString.copyFrom(cursor.getBlob(SqlHelper.getColumnIndex(cursor, "opaque_backend_data"))));
                        cursorThreads.add(threadBuilder.build());
                     }
                  } catch (ColumnNotFoundException e) {
                     LogEventBuilder event = ((EventLoggerFactory)this.failureLoggerProvider.get()).createForFailure(FailureReason.DATABASE_ERROR);
                     event.setThread(account);
                     event.send();
                  }

                  cursorThreadList = cursorThreads.build();
               } finally {
                  // The cursor is closed even when building a thread throws, before the exception
                  // reaches the outer handler.
                  if(cursor != null) {
                     cursor.close();
                  }
               }

               allThreads.addAll(cursorThreadList);
            }

            // All queries share one transaction, which gives them one consistent view of the
            // table.
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }

         return allThreads.build();
      } catch (RuntimeException e) {
         ((LogSiteApi)((LogSiteApi)((LogSiteApi)logger.newEntry()).withCause(e))
               .withInjectedLogSite("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl", "executeQuery", 216, "ChimeInboxThreadStorageImpl.java"))
               .log("Error getting ChimeThreads for account. Queries: %s", queries);
         return EmptyCardList.EMPTY;
      } finally {
         if(db != null) {
            db.close();
         }
      }
   }

   /**
    * Turns the thread into column values, inserts it, and if a row with a clashing key already
    * exists, replaces it only when the stored version is older. Any runtime failure, including one
    * during serialization before the database is opened, gives REJECTED_DB_ERROR; database is then
    * still null, so the finally block does not close anything.
    */
   @Override
   public final synchronized InsertResult insertOrReplace(AccountRow account, ChimeSystemTrayThread thread) {
      SQLiteDatabase database = null;
      try {
         ContentValues values = new ContentValues(1);
         values.put("thread_id", thread.threadId);
         // The three enum-like fields are stored as their number minus one, the same encoding that
         // updateSessions writes.
         values.put("read_state", Integer.valueOf(thread.readState - 1));
         values.put("count_behavior", Integer.valueOf(thread.countBehavior - 1));
         values.put("system_tray_behavior", Integer.valueOf(thread.systemTrayBehavior - 1));
         values.put("last_updated__version", Long.valueOf(thread.lastUpdatedVersion));
         values.put("last_notification_version", Long.valueOf(thread.lastNotificationVersion));
         values.put("payload_type", thread.payloadType);
         values.put("update_thread_state_token", thread.updateThreadStateToken);
         values.put("expiration_timestamp", Long.valueOf(thread.expirationTimestamp));
         // The stored timestamp comes from the clock, not from the thread, so a replaced row
         // restarts its age for deleteExpiredBefore.
         values.put("thread_stored_timestamp", Long.valueOf(this.clock.now().toEpochMilli()));
         values.put("creation_id", Long.valueOf(thread.creationId));
         values.put("opaque_backend_data", thread.opaqueBackendData.toByteArray());
         values.put("rendered_message", thread.renderedMessage.toBytes());
         // The actions column is written only when there are actions, so when an existing row is
         // updated with an empty list, its earlier actions column is left as it was.
         if(!thread.actions.isEmpty()) {
            MessageBuilder actionListBuilder = ActionListProto.DEFAULT_INSTANCE.createBuilder();
            for(Action action : (List<Action>)thread.actions) {
               MessageBuilder actionBuilder = ActionProto.DEFAULT_INSTANCE.createBuilder();
               ByteString actionBytes = action.toProto().toByteString();
               // The builder must hold its own mutable instance before data is assigned directly,
               // otherwise the write could land on a shared instance.
               if(!actionBuilder.instance.isMutable()) {
                  actionBuilder.copyOnWrite();
               }

               ((ActionProto)actionBuilder.instance).data = actionBytes;
               actionListBuilder.addItem((ActionProto)actionBuilder.build());
            }

            values.put("actions", ((ActionListProto)actionListBuilder.build()).toBytes());
         }

         // As with actions, a null payload leaves the payload column out, so an update keeps any
         // payload already stored.
         ProtoMessage payload = thread.payload;
         if(payload != null) {
            values.put("payload", payload.toBytes());
         }

         database = this.getDatabaseHelper(account).getWritableDatabase();
         // Conflicts are ignored; an existing row is then only replaced by a newer version.
         if(database.insertWithOnConflict("inbox_threads", null, values, SQLiteDatabase.CONFLICT_IGNORE) > 0L) {
            // A positive row id means a new row was written.
            return InsertResult.INSERTED;
         }

         // Builds the guard thread_id = ? AND last_updated__version < ?. Example: stored version 5
         // with incoming 7 updates the row and returns REPLACED; incoming 5 or 3 matches no row
         // and returns REJECTED_SAME_VERSION, which therefore also covers older versions.
         CallbackSet query = new CallbackSet((char[])null);
         query.append("thread_id");
         query.appendWithArgs(" = ?", thread.threadId);
         query.append(" AND ");
         query.append("last_updated__version");
         query.appendWithArgs(" < ?", Long.toString(thread.lastUpdatedVersion));
         Selection selection = query.build();
         return database.update("inbox_threads", values, selection.clause, selection.getArgs()) > 0 ? InsertResult.REPLACED
               : InsertResult.REJECTED_SAME_VERSION;
      } catch (RuntimeException e) {
         ((LogSiteApi)((LogSiteApi)((LogSiteApi)logger.newEntry()).withCause(e))
               .withInjectedLogSite("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl", "insertOrReplaceThread", 190, "ChimeInboxThreadStorageImpl.java"))
               .log("Error inserting ChimeThread for account %s", thread);
         return InsertResult.REJECTED_DB_ERROR;
      } finally {
         if(database != null) {
            database.close();
         }
      }
   }

   @Override
   public final synchronized CardList getByAccount(AccountRow account) {
      // Passes a single selection built with no conditions appended.
      return this.executeQuery(account, CardList.of(new CallbackSet((char[])null).build()));
   }

   @Override
   public final synchronized CardList getByIds(AccountRow account, String... threadIds) {
      // Runs the thread_id selections that SqlHelper.inQueries builds for the ids, and joins their
      // results.
      return this.executeQuery(account, SqlHelper.inQueries(null, "thread_id", threadIds));
   }

   @Override
   public final synchronized boolean tryDeleteByIds(AccountRow account, String... threadIds) {
      // True only when at least one row was removed; no match and a failure both give false.
      return this.executeDelete(account, SqlHelper.inQueries(null, "thread_id", threadIds));
   }

   @Override
   public final synchronized void deleteAll(AccountRow account) {
      // The delete result is ignored, so a failure is only logged.
      this.executeDelete(account, CardList.of(new CallbackSet((char[])null).build()));
   }

   @Override
   public final synchronized void deleteExpiredBefore(AccountRow account, long expirationTimestampMs) {
      // Deletes by stored time, not by the expiration_timestamp column: rows whose stored time is
      // at or before now minus the given span are removed. Example: now 10000 and span 3000 give a
      // cutoff of 7000, so a row stored at 7000 goes and one at 7001 stays.
      CallbackSet query = new CallbackSet((char[])null);
      query.append("thread_stored_timestamp");
      query.appendWithArgs("<= ?", this.clock.now().toEpochMilli() - expirationTimestampMs);
      this.executeDelete(account, CardList.of(query.build()));
   }

   @Override
   public final synchronized void updateSessions(AccountRow account, Inner threadSessionInfo, String... threadIds) {
      SQLiteDatabase database = null;
      // All three values are worked out before the database opens, and each selection gets the
      // same values.
      CardList queries = SqlHelper.inQueries(null, "thread_id", threadIds);
      ContentValues values = new ContentValues(3);
      // Stored values are the enum numbers minus one; 0 falls back to 1.
      int validReadState = ReadStateConverter.forNumber(threadSessionInfo.readState);
      if(validReadState == 0) {
         validReadState = 1;
      }

      // Example: a read state converted to 3 is stored as 2; one converted to 0 is treated as 1
      // and stored as 0.
      values.put("read_state", Integer.valueOf(validReadState - 1));
      // System tray and count behaviors use the same conversion and the same fallback from 0 to 1.
      int validSystemTrayBehavior = ErrorReporter.behaviorForNumber(threadSessionInfo.systemTrayBehavior);
      if(validSystemTrayBehavior == 0) {
         validSystemTrayBehavior = 1;
      }

      values.put("system_tray_behavior", Integer.valueOf(validSystemTrayBehavior - 1));
      int validCountBehavior = ErrorReporter.behaviorForNumber(threadSessionInfo.countBehavior);
      if(validCountBehavior == 0) {
         validCountBehavior = 1;
      }

      values.put("count_behavior", Integer.valueOf(validCountBehavior - 1));

      try {
         database = this.getDatabaseHelper(account).getWritableDatabase();
         database.beginTransaction();
         try {
            // All updates share one transaction; the row counts are ignored, and a failure is
            // logged and swallowed, so the caller cannot tell whether anything changed.
            Iterator iterator = queries.listIterator();
            while(iterator.hasNext()) {
               Selection selection = (Selection)iterator.next();
               database.update("inbox_threads", values, selection.clause, selection.getArgs());
            }

            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } catch (RuntimeException e) {
         ((LogSiteApi)((LogSiteApi)((LogSiteApi)logger.newEntry()).withCause(e))
               .withInjectedLogSite("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl", "executeUpdate", 295, "ChimeInboxThreadStorageImpl.java"))
               .log("Error updating ChimeThread for account. Queries: %s", queries);
      } finally {
         if(database != null) {
            database.close();
         }
      }
   }
}
