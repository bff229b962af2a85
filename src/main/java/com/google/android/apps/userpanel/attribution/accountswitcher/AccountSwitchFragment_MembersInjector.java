/*
 * Dagger MembersInjector for AccountSwitchFragment; it takes an untyped instance and holds no
 * state or dependencies of its own.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

import dagger.MembersInjector;

public final class AccountSwitchFragment_MembersInjector implements MembersInjector {
  public AccountSwitchFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(Object instance) {
    throw null;
  }
}
