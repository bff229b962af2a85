/*
 * Mutable holder that callers fill: rows go into options in display order, and SwitchOptions then
 * copies them.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the account switcher's extra rows before they are fixed in {@link SwitchOptions}. */
public final class SwitchOptionsBuilder {
  public View.OnClickListener listener;
  public final List<SwitchOption> options = new ArrayList<>();
}
