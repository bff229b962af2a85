// Stand-in for Cast's remote-connection manager: keeps callbacks; finds no devices here.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RemoteConnectionManager {
  public static RemoteConnectionManager instance;
  public static final CastLogger LOGGER = new CastLogger("RemoteConnectionManager");

  public final Context context;
  public final bxy d;
  public final Set<RemoteConnectionCallback> callbacks = new LinkedHashSet<>();
  public final Map<String, RemoteConnection> connections = new HashMap<>();
  public final Map<String, RemoteDevice> devices = new HashMap<>();
  public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {}
  };
  public final Object lock = new Object();
  public boolean receiverRegistered;
  public final CastDeviceScanner scanner;

  public RemoteConnectionManager(Context context, CastOptions options, bxy dependency,
      CastDeviceScanner scanner) {
    this.context = context;
    this.d = dependency;
    this.scanner = scanner;
  }

  /** The selector of the routes to connect to; none without a configured receiver. */
  public MediaRouteSelector getRouteSelector() {
    return null;
  }

  /** Adds the device of a route's extras. */
  public void addDevice(Bundle extras) {}

  /** Updates the scan state from the callbacks. */
  public void updateScanState() {}

  public int g() {
    return 0;
  }

  public boolean h() {
    return false;
  }
}
