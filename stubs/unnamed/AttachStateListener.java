// Stand-in for OneGoogle's disc attach listener: does nothing on attach or detach.
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public AttachStateListener(Object binder, int kind) {
  }

  @Override
  public void onViewAttachedToWindow(View view) {
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
  }
}
