/*
 * Static pass-throughs to View for elevation and the insets listener.
 */
package unnamed;

import android.view.View;

/** View helpers (androidx ViewCompat) over the platform View calls. */
public final class ViewSupport {
  private ViewSupport() {}

  public static float getElevation(View view) {
    // View.getElevation exists from API 21, so callers must run at that level or later.
    return view.getElevation();
  }

  public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
