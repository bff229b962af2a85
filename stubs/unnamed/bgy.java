// Stand-in for MediaRouter's MediaRouteSelector.Builder under its short name: collects control categories.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bgy {
  private final List<String> categories = new ArrayList<>();

  public bgy(byte[] unused) {}

  public bgy d(String category) {
    if (!categories.contains(category)) {
      categories.add(category);
    }
    return this;
  }

  public ahf b() {
    return new ahf(categories);
  }
}
