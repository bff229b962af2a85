// Stand-in for Cast's remote-connection callback: a failed connection, a device's ad info, a device asking to connect.
package unnamed;

import org.json.JSONObject;

public abstract class RemoteConnectionCallback {
  public void onConnectionFailed(RemoteDevice device, GmsStatus status) {}

  public void onAdInfoReceived(RemoteDevice device, JSONObject data) {}

  public void onConnectRequested(RemoteDevice device) {}
}
