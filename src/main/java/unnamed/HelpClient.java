/*
 * API is one static HelpApi shared by every client; each client holds just the activity it was
 * made with.
 */
package unnamed;

import android.app.Activity;

/** Play services' help client for one activity, which the help screen opens over. */
public final class HelpClient extends ApiClientBase {
  public static final HelpApi API = new HelpApi("Help.API");

  public final Activity activity;

  public HelpClient(Activity activity) {
    this.activity = activity;
  }
}
