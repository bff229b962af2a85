/*
 * Supplies the mobile meter SharedPreferences, which CommonModule opens from a
 * SharedPreferencesFactory resolved on each get() call.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideMobileMeterPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  public CommonModule_ProvideMobileMeterPreferencesFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider) {
        this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    // checkNotNull turns a null from the module into a NullPointerException here, so consumers of
    // this binding never receive null preferences.
    return Preconditions.checkNotNull(CommonModule.provideMobileMeterPreferences(sharedPreferencesFactoryProvider.get()));
  }
}
