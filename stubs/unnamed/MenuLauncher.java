// Stand-in for OneGoogle's account menu launcher: opens a plain dialog listing the device accounts, the selected one marked.
package unnamed;

import android.app.AlertDialog;
import java.util.List;

public final class MenuLauncher {
  private final AccountMenuSetup manager;
  private final FragmentActivity activity;

  public MenuLauncher(FragmentManagerImpl fragmentManager, AccountMenuSetup manager,
      FragmentActivity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  public AlertDialog launch() {
    List<AccountEntry> accounts = manager.accountsModel.getAvailableAccounts();
    Object selected = manager.accountsModel.getSelectedAccount();
    String[] names = new String[accounts.size()];
    int checked = -1;
    for (int i = 0; i < names.length; i++) {
      names[i] = accounts.get(i).accountName;
      if (accounts.get(i) == selected) {
        checked = i;
      }
    }
    return new AlertDialog.Builder(activity)
        .setSingleChoiceItems(names, checked, null)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
