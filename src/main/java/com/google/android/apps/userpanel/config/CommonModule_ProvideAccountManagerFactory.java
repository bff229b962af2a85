/*
 * Dagger factory that yields an AccountManager by taking a Context from its provider and passing
 * it to CommonModule.provideAccountManager each time get() runs.
 */
package com.google.android.apps.userpanel.config;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  /**
   * Queried anew on every get(); the factory caches neither the Context nor the AccountManager.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  @Override
  public AccountManager get() {
    return CommonModule.provideAccountManager(contextProvider.get());
  }
}
