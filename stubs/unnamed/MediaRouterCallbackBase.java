// Stand-in for MediaRouter.Callback: told when a route is added, changed or removed.
package unnamed;

public abstract class MediaRouterCallbackBase {
  public void onRouteAdded(MediaRouteInfo route) {}

  public void onRouteChanged(MediaRouteInfo route) {}

  public void onRouteRemoved(MediaRouteInfo route) {}
}
