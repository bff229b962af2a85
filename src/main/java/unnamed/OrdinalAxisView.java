/*
 * Adds only a constructor; all drawing and layout come from AxisView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** An axis of named categories, one tick per domain value. */
public class OrdinalAxisView<T> extends AxisView<T> {
  public OrdinalAxisView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
