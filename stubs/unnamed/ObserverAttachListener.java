// Stand-in for OneGoogle's attach listener: observes the accounts model while the disc is attached.
package unnamed;

import android.view.View;

public final class ObserverAttachListener implements View.OnAttachStateChangeListener {
  private final ResponseListener controller;
  private final DiscModelObserver observer;

  public ObserverAttachListener(ResponseListener controller, DiscModelObserver observer, int kind) {
    this.controller = controller;
    this.observer = observer;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    ((AccountSelectionModel) controller.model).registerObserver(observer);
    controller.showSelectedAccount();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    ((AccountSelectionModel) controller.model).unregisterObserver(observer);
  }
}
