/*
 * Adapts the framework's two-argument insets callback to InsetsListener by adding the padding
 * recorded before any insets were applied.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Hands each window insets to an InsetsListener with a fresh copy of the view's first padding. */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
  private final InsetsListener listener;
  private final PaddingSnapshot initialPadding;

  public InsetsApplier(InsetsListener listener, PaddingSnapshot initialPadding) {
    this.listener = listener;
    this.initialPadding = initialPadding;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    // A new copy on every dispatch means a listener that changes its padding argument can't alter
    // the baseline the next dispatch starts from.
    PaddingSnapshot padding = this.initialPadding;
    return this.listener.onApplyWindowInsets(
        view, insets, new PaddingSnapshot(padding.start, padding.top, padding.end, padding.bottom));
  }
}
