/*
 * Every method is scoped to one account: it reads thread states as a pair, by group id or by
 * thread ids, lists references, and deletes either all threads or only the named ones.
 */
package unnamed;

import android.util.Pair;

/**
 * The per-account chime thread states run through a {@link DatabaseExecutor} (ThreadStateDaoImpl); not the Room
 * thread-state table that {@link ThreadStateDao} names.
 */
public interface ChimeThreadStateDao {
  Pair selectPair(AccountRow account, ChimeSystemTrayThread thread, boolean onlyHigherReadState);

  CardList selectReferences(AccountRow account);

  CardList selectByGroupId(AccountRow account, String groupId);

  CardList selectByThreadIds(AccountRow account, String... threadIds);

  void deleteAll(AccountRow account);

  void deleteByThreadIds(AccountRow account, String... threadIds);
}
