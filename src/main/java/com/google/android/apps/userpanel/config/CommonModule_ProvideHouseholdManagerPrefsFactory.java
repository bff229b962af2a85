/*
 * Supplies the household manager's SharedPreferences, obtained through CommonModule from the
 * injected SharedPreferencesFactory.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideHouseholdManagerPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideHouseholdManagerPrefsFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module method raises a NullPointerException with this message here, so
    // consumers of these preferences always get a non-null instance. The provider and module are
    // called again on every get().
    return Preconditions.checkNotNull(CommonModule.provideHouseholdManagerPrefs(sharedPreferencesFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
