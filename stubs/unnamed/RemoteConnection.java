// Stand-in for Cast's remote connection: no receiver answers on this host.
package unnamed;

import android.content.Context;

public final class RemoteConnection {
  public RemoteConnection(Context context, RemoteDevice device, RemoteConnectionInfo info,
      bxy dependency, RemoteConnectionListener listener) {}

  public void b(int screenState, boolean interactive, boolean reconnect) {}
}
