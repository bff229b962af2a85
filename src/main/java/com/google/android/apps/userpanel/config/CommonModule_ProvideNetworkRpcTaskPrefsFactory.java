/*
 * Supplies the SharedPreferences for network RPC tasks, which CommonModule opens from a
 * SharedPreferencesFactory fetched at get() time.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideNetworkRpcTaskPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideNetworkRpcTaskPrefsFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
        this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module becomes a NullPointerException here, so injected code can use the
    // preferences without a null check.
    return Preconditions.checkNotNull(CommonModule.provideNetworkRpcTaskPrefs(sharedPreferencesFactoryProvider.get()));
  }
}
