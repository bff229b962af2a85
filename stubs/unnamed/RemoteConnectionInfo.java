// Stand-in for Cast's remote-connection info.
package unnamed;

public final class RemoteConnectionInfo {}
