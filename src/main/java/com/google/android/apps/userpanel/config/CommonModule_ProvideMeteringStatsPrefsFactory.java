/*
 * Supplies the SharedPreferences used for metering stats. CommonModule opens them from a
 * SharedPreferencesFactory, and a null result is refused.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideMeteringStatsPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideMeteringStatsPrefsFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
        this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    return requireMeteringStatsPrefs(sharedPreferencesFactoryProvider.get());
  }

  /**
   * Static, so callers that already hold a SharedPreferencesFactory can get the same checked
   * preferences without a provider. Dagger's Preconditions.checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static SharedPreferences requireMeteringStatsPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    return Preconditions.checkNotNull(CommonModule.provideMeteringStatsPrefs(sharedPreferencesFactory));
  }
}
