/*
 * Provides the SharedPreferences for Firebase Google auth, obtained through CommonModule from the
 * injected SharedPreferencesFactory.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import unnamed.Provider;

public final class CommonModule_ProvideFirebaseGoogleAuthPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideFirebaseGoogleAuthPrefsFactory(Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }
  @Override
  public SharedPreferences get() {
    // The SharedPreferencesFactory provider is asked on every call. The result comes back without
    // the checkNotNull that the household manager and idle service prefs factories apply.
    return CommonModule.provideFirebaseGoogleAuthPrefs(sharedPreferencesFactoryProvider.get());
  }
}
