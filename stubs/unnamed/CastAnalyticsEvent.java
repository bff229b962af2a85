// Stand-in for Cast's analytics event names.
package unnamed;

public enum CastAnalyticsEvent {
  REMOTE_CONNECTION_MANAGER_ACQUIRED,
  REMOTE_CONNECTION_CALLBACK_SET
}
