package unnamed;

/** Runs selections against the per-account thread table. */
public interface DatabaseExecutor {
  /** The threads of the account matching any of the selections. */
  CardList query(AccountRow account, CardList selections);

  /** Deletes the account's rows matching any of the selections. */
  void delete(AccountRow account, CardList selections);

  /** Deletes every row of the account. */
  void deleteAll(AccountRow account);

  /** The account's stored pair for the thread, which ThreadStateDaoImpl passes on. */
  android.util.Pair selectPair(AccountRow account, ChimeSystemTrayThread thread, boolean onlyHigherReadState);
}
