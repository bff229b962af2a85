/*
 * Keeps the label style, text sizes, layout mode and a replaceable tick formatter; formatTick uses
 * whichever formatter is set at call time.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An axis of a chart: how its tick labels are formatted and styled. The chart draws them. */
public abstract class AxisView<T> extends View {
  public LabelStyle labelStyle = new LabelStyle();
  public int labelTextSize;
  public int tickTextSize;
  public int labelLayoutMode;
  public DefaultTickFormatter tickFormatter = new DefaultTickFormatter();

  public AxisView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs in the constructor, so the sizes are set from the view's context before any caller
    // reads them.
    applyDefaultStyle();
  }

  public void setTickFormatter(DefaultTickFormatter tickFormatter) {
    this.tickFormatter = tickFormatter;
  }

  /** Upright labels, 12dp text. */
  public void applyDefaultStyle() {
    this.labelStyle = new LabelStyle();
    this.labelTextSize = (int) Dimensions.dpToPx(getContext(), 12);
    // Tick text copies the label size, and the int cast above drops any fraction of the pixel
    // value.
    this.tickTextSize = this.labelTextSize;
  }

  public String formatTick(Object value) {
    return this.tickFormatter.format(value);
  }
}
