/*
 * Hides the dialog's account list whenever its adapter is missing or empty, rechecking on every
 * change notice.
 */
package unnamed;

import android.view.View;

/** Keeps the account dialog's list in step with its adapter; an empty list is hidden. */
public final class AccountListObserver extends Dispatcher {
  private final AccountDialog dialog;

  public AccountListObserver(AccountDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onChanged() {
    refresh();
  }

  public void refresh() {
    Adapter adapter = dialog.adapter;
    // A null adapter counts as empty, so the list stays hidden until an adapter with items is set.
    boolean empty = adapter == null || adapter.getItemCount() == 0;
    dialog.accountList.setVisibility(empty ? View.GONE : View.VISIBLE);
  }
}
