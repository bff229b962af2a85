// Stand-in for MediaRouter's MediaRouteSelector.Builder: collects control categories.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouteSelectorBuilder {
  private final List<String> categories = new ArrayList<>();

  /**
   * The byte array is ignored; AndroidX's Builder takes no such argument.
   */
  public MediaRouteSelectorBuilder(byte[] unused) {}

  public MediaRouteSelectorBuilder addControlCategory(String category) {
    if (!categories.contains(category)) {
      categories.add(category);
    }
    return this;
  }

  public MediaRouteSelector build() {
    return new MediaRouteSelector(categories);
  }
}
