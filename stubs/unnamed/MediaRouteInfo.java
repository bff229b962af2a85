// Stand-in for MediaRouter's RouteInfo: a route's id, name, extras and control categories.
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class MediaRouteInfo {
  public final String id;
  public final String name;
  public final Bundle extras;
  private final List<String> categories;

  public MediaRouteInfo(String id, String name, Bundle extras, List<String> categories) {
    this.id = id;
    this.name = name;
    this.extras = extras;
    this.categories = categories;
  }

  /** Whether the route offers one of the selector's categories. */
  public boolean matchesSelector(MediaRouteSelector selector) {
    for (String category : selector.categories) {
      if (categories.contains(category)) {
        return true;
      }
    }
    return false;
  }
}
