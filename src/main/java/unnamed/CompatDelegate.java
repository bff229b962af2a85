/*
 * Holds the activity, a window callback and a slot for the support action bar. Title reads and
 * menu invalidation go straight to the activity.
 */
package unnamed;

import android.app.Activity;

/** Carries an activity's support action bar (androidx AppCompatDelegate). */
public final class CompatDelegate {
  /** The window callback that menu events of the action bar pass through. */
  public static final class WindowCallback {
    public Object actionBarCallback;
  }

  /**
   * Typed Object, but only the Activity constructor sets it and it is final, so the casts below
   * always hold.
   */
  public final Object host;
  public final WindowCallback windowCallback = new WindowCallback();
  /**
   * Nothing here sets it, so it stays null until other code assigns it.
   */
  public ActionBarBase actionBar;
  public Object actionBarCache;

  public CompatDelegate(Activity host) {
    this.host = host;
  }

  public ActionBarBase getSupportActionBar() {
    return actionBar;
  }

  public CharSequence getTitle() {
    return ((Activity) host).getTitle();
  }

  public void invalidateOptionsMenu() {
    ((Activity) host).invalidateOptionsMenu();
  }
}
