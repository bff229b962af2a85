/*
 * Immutable pair of an activity and an int kind telling which binding applies.
 */
package unnamed;

import android.app.Activity;

/** Binds work to an activity; kind tells which binding. */
public final class ActivityBinding {
  public final Activity activity;
  public final int kind;

  public ActivityBinding(Activity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
}
