/*
 * Two success cases, new or replaced, and two refusals: same version or a database error.
 */
package unnamed;

/** The outcome of storing an inbox thread (InboxThreadStorageImpl.insertOrReplace). */
public enum InsertResult {
  INSERTED,
  REPLACED,
  REJECTED_SAME_VERSION,
  REJECTED_DB_ERROR
}
