/*
 * Declares the method a generated component uses to inject AccountSwitchFragment instances.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

public interface AccountSwitchFragment_GeneratedInjector {
  void injectAccountSwitchFragment(AccountSwitchFragment accountSwitchFragment);
}
