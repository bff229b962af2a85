/*
 * Dagger factory type for the configured account menu manager that the module's provider method
 * supplies.
 */
package com.google.android.apps.userpanel.config.onegoogle;

import dagger.internal.Factory;

import unnamed.AccountMenuItem;
import unnamed.AccountMenuManager;

public final class OneGoogleModule_ProvideAccountMenuManagerFactory implements Factory<AccountMenuManager<AccountMenuItem>> {
  @Override
  public final AccountMenuManager<AccountMenuItem> get() {
    throw null;
  }
}
