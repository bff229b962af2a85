// Stand-in for OneGoogle's disc attach listener (does nothing) and, built with no arguments, the insets helper's one (asks for insets once attached).
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  private final boolean requestInsets;

  public AttachStateListener(Object binder, int kind) {
    this.requestInsets = false;
  }

  public AttachStateListener() {
    this.requestInsets = true;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    if (requestInsets) {
      view.removeOnAttachStateChangeListener(this);
      view.requestApplyInsets();
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
  }
}
