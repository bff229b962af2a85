// Stand-in for AndroidX ConstraintLayout's Flow helper: a view that may apply layout features to its container.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintFlow extends View {
  public ConstraintFlow(Context context) {
    super(context);
  }

  public ConstraintFlow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConstraintFlow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Does nothing here; ConstraintLayout's helpers copy their visibility and elevation onto the
   * views they reference.
   */
  protected void applyLayoutFeatures(ConstraintLayout container) {
  }
}
