// Stand-in for the MediaRouter singleton as MediaRouterWrapper names it: the one router of the process.
package unnamed;

import android.content.Context;

public final class DiscoveryController extends MediaRouter {
  private static DiscoveryController instance;

  /**
   * Any thread and context are accepted here; AndroidX MediaRouter.getInstance throws unless
   * called on the main thread with a non-null context.
   */
  public static synchronized DiscoveryController getInstance(Context context) {
    if (instance == null) {
      instance = new DiscoveryController();
    }
    return instance;
  }
}
