/*
 * Thread-state data access that builds selection clauses and hands them, with the account, to the
 * injected executor, which runs the query or delete. Reads match only rows whose reference bit is
 * set, with optional group or thread-id filters added on top. Deletes carry no reference filter.
 */
package unnamed;

import android.util.Pair;

@ComponentScope
public final class ThreadStateDaoImpl implements ChimeThreadStateDao {
   private final DatabaseExecutor executor;

   @Inject
   public ThreadStateDaoImpl(DatabaseExecutor executor) {
      this.executor = executor;
   }

   // Matches rows whose reference value has its lowest bit set.
   private static final CallbackSet buildReferenceQuery() {
      CallbackSet builder = new CallbackSet((char[]) null);
      builder.append("reference");
      builder.appendWithArg("& ? > 0", 1L);
      return builder;
   }

   @Override
   public final Pair selectPair(AccountRow account, ChimeSystemTrayThread threadId, boolean onlyHigherReadState) {
      return executor.selectPair(account, threadId, onlyHigherReadState);
   }

   @Override
   public final CardList selectReferences(AccountRow account) {
      CardList list = CardList.of(buildReferenceQuery().build());
      return executor.query(account, list);
   }

   @Override
   public final CardList selectByGroupId(AccountRow account, String groupId) {
      // The group filter is joined to the reference clause with AND, so only rows with the
      // reference bit set in that group match.
      CallbackSet builder = buildReferenceQuery();
      builder.append(" AND ");
      builder.append("group_id");
      builder.appendWithArg("=?", groupId);
      CardList list = CardList.of(builder.build());
      return executor.query(account, list);
   }

   @Override
   public final CardList selectByThreadIds(AccountRow account, String... threadIds) {
      // The reference clause is the base that SqlHelper combines with the thread_id column and the
      // requested ids.
      CardList list = SqlHelper.buildSelection(buildReferenceQuery().build(), "thread_id", threadIds);
      return executor.query(account, list);
   }

   @Override
   public final void deleteAll(AccountRow account) {
      CallbackSet builder = new CallbackSet((char[]) null);
      // The constant clause "1" is true for every row, so all of the account's thread states are
      // deleted.
      builder.append("1");
      CardList list = CardList.of(builder.build());
      executor.delete(account, list);
   }

   @Override
   public final void deleteByThreadIds(AccountRow account, String... threadIds) {
      // A null base leaves only the thread_id filter, so matching rows are deleted whatever their
      // reference bit.
      CardList list = SqlHelper.buildSelection(null, "thread_id", threadIds);
      executor.delete(account, list);
   }
}
