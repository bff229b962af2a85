// Stand-in for MediaRouter's RouteInfo under its short name: a route's id, name, extras and control categories.
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ahm {
  public final String c;
  public final String d;
  public final Bundle k;
  private final List<String> categories;

  public ahm(String id, String name, Bundle extras, List<String> categories) {
    this.c = id;
    this.d = name;
    this.k = extras;
    this.categories = categories;
  }

  /** Whether the route offers one of the selector's categories. */
  public boolean m(ahf selector) {
    for (String category : selector.categories) {
      if (categories.contains(category)) {
        return true;
      }
    }
    return false;
  }
}
