/*
 * Per-account thread store: insert or replace, lookup by account or by ids, deletion, expiry
 * clean-up, and session updates by id.
 */
package unnamed;

public interface RegistrationStorage {

  InsertResult insertOrReplace(AccountRow account, ChimeSystemTrayThread thread);

  CardList getByAccount(AccountRow account);

  CardList getByIds(AccountRow account, String... ids);

  boolean tryDeleteByIds(AccountRow account, String... ids);

  void deleteAll(AccountRow account);

  void deleteExpiredBefore(AccountRow account, long timestamp);

  void updateSessions(AccountRow account, Inner status, String... ids);
}
