/*
 * Frozen form of a SwitchOptionsBuilder, holding its rows and its listener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The account switcher's extra rows, in order, shown after the accounts. */
public final class SwitchOptions {
  public final List<SwitchOption> options;
  public final View.OnClickListener listener;

  public SwitchOptions(SwitchOptionsBuilder builder) {
    // Copies before wrapping, so rows added to the builder afterwards never show up here.
    this.options = Collections.unmodifiableList(new ArrayList<>(builder.options));
    this.listener = builder.listener;
  }
}
