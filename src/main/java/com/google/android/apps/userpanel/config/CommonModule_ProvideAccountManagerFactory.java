package com.google.android.apps.userpanel.config;

import android.accounts.AccountManager;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  @Override
  public AccountManager get() {
    // Always throws; no AccountManager is ever produced by this factory.
    throw null;
  }
}
