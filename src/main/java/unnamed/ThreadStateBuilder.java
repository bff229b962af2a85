/*
 * Copy-with-changes helper: it starts from a ThreadState's id and timestamp, lets both be
 * replaced, and rebuilds with every other field taken from the source.
 */
package unnamed;

/** Copies a thread state to change its id or update time. */
public final class ThreadStateBuilder {
  private final ThreadState source;
  private long id;
  private long updatedAt;

  public ThreadStateBuilder(ThreadState source) {
    this.source = source;
    this.id = source.id;
    // Without any setter call, build returns a field-for-field copy of the source.
    this.updatedAt = source.modifiedTimestamp;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public ThreadState build() {
    ThreadState s = this.source;
    return ThreadState.create(this.id, s.threadId, s.lastUpdatedVersion, s.readState, s.deletionStatus,
        s.countBehavior, s.systemTrayBehavior, this.updatedAt);
  }
}
