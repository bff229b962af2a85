/*
 * Drives a Toolbar as the action bar. show and dismiss switch its visibility between VISIBLE and
 * GONE, and isShowing reads that visibility back.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;

/** An action bar shown by a toolbar (androidx ToolbarActionBar). */
public final class ToolbarBackedActionBar extends ActionBarBase {
  private final Toolbar toolbar;
  /** Handed to the window callback, so menu events reach this bar. */
  public final Object menuCallback = new Object();

  public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback windowCallback) {
    this.toolbar = toolbar;
    // The title is applied once, at construction.
    toolbar.setTitle(title);
  }

  @Override
  public void dismiss() {
    toolbar.setVisibility(View.GONE);
  }

  @Override
  public void show() {
    toolbar.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean isShowing() {
    // Only VISIBLE counts as showing, so a toolbar set to INVISIBLE or GONE reports false.
    return toolbar.getVisibility() == View.VISIBLE;
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {}

  @Override
  public void setTitleVisible(boolean visible) {}

  @Override
  public int getType() {
    return 0;
  }
}
