// Stand-in for Cast's remote-connection manager under its short name: keeps callbacks; finds no devices here.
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

public final class cbb {
  public static cbb a;
  public static final CastLogger b = new CastLogger("RemoteConnectionManager");

  public final Context c;
  public final bxy d;
  public final Set<bvs> e = new LinkedHashSet<>();
  public final Map<String, cav> f = new HashMap<>();
  public final Map<String, cby> g = new HashMap<>();
  public final BroadcastReceiver h = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {}
  };
  public final Object i = new Object();
  public boolean j;
  public final dep k;

  public cbb(Context context, CastOptions options, bxy dependency, dep scanner) {
    this.c = context;
    this.d = dependency;
    this.k = scanner;
  }

  /** The selector of the routes to connect to; none without a configured receiver. */
  public MediaRouteSelector a() {
    return null;
  }

  /** Adds the device of a route's extras. */
  public void b(Bundle extras) {}

  /** Updates the scan state from the callbacks. */
  public void f() {}

  public int g() {
    return 0;
  }

  public boolean h() {
    return false;
  }
}
