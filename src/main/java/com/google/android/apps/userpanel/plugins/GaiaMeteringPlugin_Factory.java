package com.google.android.apps.userpanel.plugins;

import android.accounts.AccountManager;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;

/** Builds a GaiaMeteringPlugin from its three providers, read again on each call. */
public final class GaiaMeteringPlugin_Factory implements Factory<GaiaMeteringPlugin> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;
  private final Provider<MobileFeatureManager> mobileFeatureManagerProvider;

  public GaiaMeteringPlugin_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<MobileFeatureManager> mobileFeatureManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public GaiaMeteringPlugin get() {
    return new GaiaMeteringPlugin(
        accountManagerProvider.get(),
        sharedPreferencesFactoryProvider.get(),
        mobileFeatureManagerProvider.get());
  }
}
