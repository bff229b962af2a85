// Stand-in for MediaRouter's MediaRouteSelector: the control categories a route must offer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouteSelector {
  public final List<String> categories;

  public MediaRouteSelector(List<String> categories) {
    this.categories = new ArrayList<>(categories);
  }
}
