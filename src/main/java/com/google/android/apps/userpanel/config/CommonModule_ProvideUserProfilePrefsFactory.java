/*
 * Supplies the user-profile SharedPreferences: a SharedPreferencesFactory is resolved and passed
 * to CommonModule.provideUserProfilePrefs, which is the only difference from the simple-login
 * prefs factory.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideUserProfilePrefsFactory implements Factory<SharedPreferences> {

  private final Provider sharedPreferencesFactoryProvider;

  public CommonModule_ProvideUserProfilePrefsFactory(Provider sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public final SharedPreferences get() {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(
        CommonModule.provideUserProfilePrefs(
            (SharedPreferencesFactory) sharedPreferencesFactoryProvider.get()));
  }
}
