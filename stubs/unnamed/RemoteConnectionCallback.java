// Stand-in for Cast's remote-connection callback: a failed connection, a device's ad info, a device asking to connect.
package unnamed;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public abstract class RemoteConnectionCallback {
  public void onConnectionFailed(RemoteDevice device, Status status) {}

  public void onAdInfoReceived(RemoteDevice device, JSONObject data) {}

  public void onConnectRequested(RemoteDevice device) {}
}
