// Stand-in for MediaRouter: keeps the callbacks it is given; this host has no routes.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaRouter {
  private final List<MediaRouterCallbackBase> callbacks = new ArrayList<>();

  public static MediaRouter getInstance(Context context) {
    return DiscoveryController.getInstance(context);
  }

  /** The routes known to the router; none are found here. */
  public static List<MediaRouteInfo> getRoutes() {
    // Always empty here; the AndroidX router lists the routes it knows.
    return Collections.emptyList();
  }

  /**
   * Selector and flags are ignored here.
   */
  public void addCallback(MediaRouteSelector selector, MediaRouterCallbackBase callback, int flags) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void removeCallback(MediaRouterCallbackBase callback) {
    callbacks.remove(callback);
  }
}
