/*
 * Passing the original padding each time lets every dispatch compute from the same starting
 * values.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Applies window insets to a view, given the padding the view had before any insets. */
public interface InsetsListener {
  WindowInsets onApplyWindowInsets(View view, WindowInsets insets, PaddingSnapshot initialPadding);
}
