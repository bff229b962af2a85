/*
 * Dialog whose content is a vertical layout holding a linear RecyclerView of accounts; the adapter
 * field is filled in later, and the list observer reads it to show or hide the list.
 */
package unnamed;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

/** The account switcher's dialog: a list of accounts and extra rows, fed by an adapter. */
public final class AccountDialog extends Dialog {
  public Adapter adapter;
  public final Dispatcher adapterObserver;
  public final RecyclerView accountList;

  public AccountDialog(FragmentHostActivity activity) {
    super(activity);
    accountList = new RecyclerView(activity);
    accountList.setLayoutManager(new LinearLayoutManager(activity));
    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(accountList);
    setContentView(root);
    // Created last so that it sees a fully built dialog; it reads adapter on each change, so
    // adapter may be set after construction.
    adapterObserver = new AccountListObserver(this);
  }
}
