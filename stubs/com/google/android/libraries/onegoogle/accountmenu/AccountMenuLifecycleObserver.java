// Stand-in for OneGoogle's accounts-model updater: reloads the device accounts into the model on start.
package com.google.android.libraries.onegoogle.accountmenu;

import unnamed.AccountMenuSetup;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner;

public final class AccountMenuLifecycleObserver implements LifecycleObserver {
  private final AccountMenuSetup<?> manager;

  public AccountMenuLifecycleObserver(AccountMenuSetup<?> manager) {
    this.manager = manager;
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    manager.loadAccounts();
  }
}
