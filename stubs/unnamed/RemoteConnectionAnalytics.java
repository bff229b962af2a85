// Stand-in for Cast's remote-connection analytics: events are dropped.
package unnamed;

public final class RemoteConnectionAnalytics {
  private RemoteConnectionAnalytics() {}

  public static void logConnectRequested(RemoteDevice device, boolean reconnect) {}

  public static void logConnectFailed(RemoteDevice device, int status) {}
}
