// Stand-in for OneGoogle's disc model observer: redraws the disc when the selected account changes.
package unnamed;

public final class DiscModelObserver extends ConfigItem {
  private final ResponseListener controller;

  public DiscModelObserver(ResponseListener controller) {
    super(null, null);
    this.controller = controller;
  }

  @Override
  public void onSelectedAccountChanged() {
    controller.showSelectedAccount();
  }
}
