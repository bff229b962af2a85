// Stand-in for Cast's SessionManagerListener: the nine session state changes.
package unnamed;

public interface SessionManagerListener<T extends FrameworkSession> {
  /**
   * Parameters are FrameworkSession here, not the type parameter T as in Cast.
   */
  void onSessionEnded(FrameworkSession session, int error);

  void onSessionEnding(FrameworkSession session);

  void onSessionResumeFailed(FrameworkSession session, int error);

  void onSessionResumed(FrameworkSession session, boolean wasSuspended);

  void onSessionResuming(FrameworkSession session, String sessionId);

  void onSessionStartFailed(FrameworkSession session, int error);

  void onSessionStarted(FrameworkSession session, String sessionId);

  void onSessionStarting(FrameworkSession session);

  void onSessionSuspended(FrameworkSession session, int reason);
}
