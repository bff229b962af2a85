// Stand-in for MediaRouter under its short name: keeps the callbacks it is given; this host has no routes.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ahn {
  private final List<xs> callbacks = new ArrayList<>();

  public static ahn b(Context context) {
    return DiscoveryController.getInstance(context);
  }

  /** The routes known to the router; none are found here. */
  public static List<ahm> f() {
    return Collections.emptyList();
  }

  public void h(ahf selector, xs callback, int flags) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void i(xs callback) {
    callbacks.remove(callback);
  }
}
