// Stand-in for OneGoogle's disc binder: pairs the account menu with the selected-account disc it binds.
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class DiscBinder {
  public final AccountMenuSetup accountMenuManager;
  public final SelectedAccountDisc disc;

  public DiscBinder(AccountMenuSetup accountMenuManager, SelectedAccountDisc disc) {
    this.accountMenuManager = accountMenuManager;
    this.disc = disc;
  }
}
