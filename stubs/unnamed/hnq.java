// Stand-in for Cast's analytics event names under its short name.
package unnamed;

public enum hnq {
  REMOTE_CONNECTION_MANAGER_ACQUIRED,
  REMOTE_CONNECTION_CALLBACK_SET
}
