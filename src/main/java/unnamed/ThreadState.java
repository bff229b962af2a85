/*
 * Immutable row of thread state; instances come only from create, and ThreadStateBuilder copies
 * one with a new id or timestamp.
 */
package unnamed;

/** The stored state of one notification thread (table chime_thread_states). */
public final class ThreadState {
  /**
   * ThreadStateBuilder.setId changes this independently of threadId.
   */
  public final long id;
  public final String threadId;
  public final long lastUpdatedVersion;
  public final int readState;
  public final int deletionStatus;
  public final int countBehavior;
  public final int systemTrayBehavior;
  /**
   * Besides id, the only field that ThreadStateBuilder lets a copy change.
   */
  public final long modifiedTimestamp;

  private ThreadState(long id, String threadId, long lastUpdatedVersion, int readState, int deletionStatus,
      int countBehavior, int systemTrayBehavior, long modifiedTimestamp) {
    this.id = id;
    this.threadId = threadId;
    this.lastUpdatedVersion = lastUpdatedVersion;
    this.readState = readState;
    this.deletionStatus = deletionStatus;
    this.countBehavior = countBehavior;
    this.systemTrayBehavior = systemTrayBehavior;
    this.modifiedTimestamp = modifiedTimestamp;
  }

  /**
   * Arguments follow the field order; ThreadStateBuilder.build passes them in this order, so any
   * reordering here must be mirrored there.
   */
  public static ThreadState create(long id, String threadId, long lastUpdatedVersion, int readState,
      int deletionStatus, int countBehavior, int systemTrayBehavior, long modifiedTimestamp) {
    return new ThreadState(id, threadId, lastUpdatedVersion, readState, deletionStatus, countBehavior,
        systemTrayBehavior, modifiedTimestamp);
  }
}
