/*
 * Dagger MembersInjector for AccountSwitchActivity; it takes an untyped instance and holds no
 * state or dependencies of its own.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import dagger.MembersInjector;

public final class AccountSwitchActivity_MembersInjector implements MembersInjector {
  public AccountSwitchActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(Object instance) {
    throw null;
  }
}
