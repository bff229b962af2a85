// Stand-in for AndroidX ConstraintLayout: a frame layout here (constraints are not solved).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
  /**
   * Only this inflation constructor exists here; the AndroidX class also has a one-argument
   * Context constructor.
   */
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
