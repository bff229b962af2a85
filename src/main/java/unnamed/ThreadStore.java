/*
 * Per-account query and deletion contract for stored threads, covering either all of them or those
 * filtered by version, thread id, number kept or age.
 */
package unnamed;

/** The stored notification threads of each account. */
public interface ThreadStore {
  CardList queryAll(AccountRow account);

  CardList queryUpdatedAfterVersion(AccountRow account, long version);

  void deleteAll(AccountRow account);

  void deleteByThreadIds(AccountRow account, String... threadIds);

  void deleteAllExceptLatest(AccountRow account, long numberToKeep);

  void deleteOlderThan(AccountRow account, long ageLimit);
}
