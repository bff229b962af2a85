/*
 * Dagger factory for the SharedPreferences qualified for AppCaptureStatusManager, obtained by
 * passing a SharedPreferencesFactory from its provider to
 * CommonModule.provideAppCaptureStatusManagerPrefs.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAppCaptureStatusManagerPrefsFactory implements Factory<SharedPreferences> {
  /**
   * A raw Provider, so get() casts its result to SharedPreferencesFactory.
   */
  private final Provider sharedPreferencesFactoryProvider;

  public CommonModule_ProvideAppCaptureStatusManagerPrefsFactory(
      Provider sharedPreferencesFactoryProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences preferences =
        CommonModule.provideAppCaptureStatusManagerPrefs(
            (SharedPreferencesFactory) sharedPreferencesFactoryProvider.get());
    // Turns a null preferences object from CommonModule into a NullPointerException here, so
    // injected users never receive null.
    Objects.requireNonNull(preferences);
    return preferences;
  }
}
