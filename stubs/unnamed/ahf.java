// Stand-in for MediaRouter's MediaRouteSelector under its short name: the control categories a route must offer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ahf {
  public final List<String> categories;

  public ahf(List<String> categories) {
    this.categories = new ArrayList<>(categories);
  }
}
