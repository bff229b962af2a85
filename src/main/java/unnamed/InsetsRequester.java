/*
 * Static only; the private constructor stops instances, and the call goes straight to the view.
 */
package unnamed;

import android.view.View;

/** Asks for window insets to be dispatched to a view again. */
public final class InsetsRequester {
  private InsetsRequester() {}

  public static void request(View view) {
    view.requestApplyInsets();
  }
}
