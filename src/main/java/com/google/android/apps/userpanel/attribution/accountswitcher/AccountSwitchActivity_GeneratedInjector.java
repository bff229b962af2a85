/*
 * Declares the method a generated component uses to inject AccountSwitchActivity instances.
 */
package com.google.android.apps.userpanel.attribution.accountswitcher;

public interface AccountSwitchActivity_GeneratedInjector {
  void injectAccountSwitchActivity(AccountSwitchActivity accountSwitchActivity);
}
