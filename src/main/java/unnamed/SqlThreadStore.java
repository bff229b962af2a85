/*
 * Builds SQL selection clauses over the threads table and passes them, with the account, to a
 * DatabaseExecutor that runs the query or delete. Each method starts a fresh CallbackSet, appends
 * column text, binds values with appendWithArg and wraps the result in a CardList. The clock is
 * read only for age-based deletion.
 */
package unnamed;

/** SQLite backed implementation of {@link ThreadStore} */
public final class SqlThreadStore implements ThreadStore {
  private final DatabaseExecutor queryRunner;
  private final Clock2 clock;

  @Inject
  public SqlThreadStore(DatabaseExecutor dbHelper, Clock2 clock) {
    this.queryRunner = dbHelper;
    this.clock = clock;
  }

  @Override
  public CardList queryAll(AccountRow accountId) {
    // The condition "1" is true for every row, so all of the account's threads are returned.
    CallbackSet CallbackSet = new CallbackSet((char[]) null);
    CallbackSet.append("1");
    CardList cardList = CardList.of(CallbackSet.build());
    return queryRunner.query(accountId, cardList);
  }

  @Override
  public CardList queryUpdatedAfterVersion(AccountRow accountId, long version) {
    CallbackSet CallbackSet = new CallbackSet((char[]) null);
    CallbackSet.append("last_updated__version");
    // Only versions strictly greater than the given one match.
    CallbackSet.appendWithArg(">?", version);
    CardList cardList = CardList.of(CallbackSet.build());
    return queryRunner.query(accountId, cardList);
  }

  @Override
  public void deleteAll(AccountRow accountId) {
    queryRunner.deleteAll(accountId);
  }

  @Override
  public void deleteByThreadIds(AccountRow accountRow, String... threadIds) {
    // With no ids there is nothing to delete, so no empty IN clause is built.
    if (threadIds.length == 0) {
      return;
    }

    CardList threadDeleteQuery =
        SqlHelper.whereIn(new CallbackSet((char[]) null).build(), "thread_id", threadIds);
    queryRunner.delete(accountRow, threadDeleteQuery);
  }

  @Override
  public void deleteAllExceptLatest(AccountRow accountId, long numberToKeep) {
    // With 5 rows and numberToKeep 3, the 2 rows lowest in last_notification_version are deleted.
    CallbackSet CallbackSet = new CallbackSet((char[]) null);
    CallbackSet.append("_id");
    CallbackSet.append(" NOT IN (SELECT ");
    CallbackSet.append("_id");
    CallbackSet.append(" FROM ");
    CallbackSet.append("threads");
    CallbackSet.append(" ORDER BY ");
    CallbackSet.append("last_notification_version");
    CallbackSet.append(" DESC");
    CallbackSet.appendWithArg(" LIMIT ?)", numberToKeep);
    CardList cardList = CardList.of(CallbackSet.build());

    queryRunner.delete(accountId, cardList);
  }

  @Override
  public void deleteOlderThan(AccountRow accountRow, long ageLimit) {
    CallbackSet callbackSet = new CallbackSet((char[]) null);
    callbackSet.append("thread_stored_timestamp");
    // At now 10000 ms and ageLimit 4000, rows stored at or before 6000 are deleted.
    callbackSet.appendWithArg("<= ?", clock.now().toEpochMilli() - ageLimit);
    CardList threadDeleteQuery = CardList.of(callbackSet.build());
    queryRunner.delete(accountRow, threadDeleteQuery);
  }

}
