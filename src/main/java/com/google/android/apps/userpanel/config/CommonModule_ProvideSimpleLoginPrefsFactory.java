/*
 * Supplies the SharedPreferences used for simple login by resolving a SharedPreferencesFactory and
 * passing it to CommonModule.provideSimpleLoginPrefs.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideSimpleLoginPrefsFactory implements Factory<SharedPreferences> {

  private final Provider sharedPreferencesFactoryProvider;

  public CommonModule_ProvideSimpleLoginPrefsFactory(Provider sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public final SharedPreferences get() {
    // Dagger's null check turns a null from the module method into a NullPointerException here, so
    // injected prefs are never null.
    return Preconditions.checkNotNullFromProvides(
        CommonModule.provideSimpleLoginPrefs(
            (SharedPreferencesFactory) sharedPreferencesFactoryProvider.get()));
  }
}
