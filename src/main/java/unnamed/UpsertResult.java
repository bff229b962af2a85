/*
 * Exactly three outcomes; a switch over it must handle the rejection case too.
 */
package unnamed;

/** What an insert-or-replace of a thread state did. */
public enum UpsertResult {
  INSERTED,
  REPLACED,
  REJECTED_SAME_VERSION
}
