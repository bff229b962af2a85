/*
 * Keeps axes in a LinkedHashMap by key, in insertion order; findAxisView returns null for an
 * unknown key.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the chart views: holds its axes by key; subclasses draw the data. */
public abstract class BaseChart extends FrameLayout {
  public final Map<String, AxisView> axes = new LinkedHashMap<>();
  public String attachedAxisKey;

  public BaseChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default; this turns drawing back on so subclasses can paint.
    setWillNotDraw(false);
  }

  public View findAxisView(String key) {
    return this.axes.get(key);
  }
}
