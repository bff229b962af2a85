// Stand-in for OneGoogle's pulse lifecycle observer: follows the accounts model while started (plain).
package com.google.android.libraries.onegoogle.common;

import unnamed.AccountSelectionModel;
import unnamed.LifecycleObserver;

public final class AccountLifecycleObserver implements LifecycleObserver {
  public final AccountSelectionModel model;
  public final AccountPresenter presenter;

  public AccountLifecycleObserver(AccountSelectionModel model, AccountPresenter presenter) {
    this.model = model;
    this.presenter = presenter;
  }
}
