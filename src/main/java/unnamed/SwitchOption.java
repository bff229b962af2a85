/*
 * Immutable value for one extra switcher row; all four fields are set once in the constructor and
 * read directly by whatever renders the row.
 */
package unnamed;

import android.view.View;

/** An extra row of the account switcher (such as "add account"): its view id, label, icon and click listener. */
public final class SwitchOption {
  public final int id;
  public final int labelRes;
  public final int iconRes;
  public final View.OnClickListener listener;

  public SwitchOption(int id, int labelRes, int iconRes, View.OnClickListener listener) {
    this.id = id;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
    this.listener = listener;
  }
}
