/*
 * Supplies the SharedPreferences for the sensitive app state manager, which CommonModule opens
 * from a SharedPreferencesFactory resolved on each get() call.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideSensitiveAppStateManagerPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideSensitiveAppStateManagerPrefsFactory(Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null returned by the module is turned into a NullPointerException here rather than
    // reaching the code that uses these preferences.
    return Preconditions.checkNotNull(CommonModule.provideSensitiveAppStateManagerPrefs(sharedPreferencesFactoryProvider.get()));
  }
}
