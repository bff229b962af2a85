// Stand-in for Cast's remote-connection listener.
package unnamed;

public final class RemoteConnectionListener {
  public RemoteConnectionListener(RemoteConnectionManager manager, RemoteDevice device) {}
}
