/*
 * Builds a MeteringStatsManager from the metering stats preferences and the MobileFeatureManager.
 * Each get() call passes both through CommonModule.provideMeteringStatsManager.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideMeteringStatsManagerFactory implements Factory<MeteringStatsManager> {
  private final Provider<SharedPreferences> statsPrefsProvider;

  private final Provider<MobileFeatureManager> mobileFeatureManagerProvider;

  public CommonModule_ProvideMeteringStatsManagerFactory(
      Provider<SharedPreferences> statsPrefsProvider,
      Provider<MobileFeatureManager> mobileFeatureManagerProvider) {
        this.statsPrefsProvider = statsPrefsProvider;
        this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public MeteringStatsManager get() {
    // The preferences provider is cast to CommonModule_ProvideMeteringStatsPrefsFactory, so it
    // must be that factory. Any other Provider implementation throws ClassCastException here, at
    // get() time rather than at construction.
    return CommonModule.provideMeteringStatsManager(((CommonModule_ProvideMeteringStatsPrefsFactory) statsPrefsProvider).get(), mobileFeatureManagerProvider.get());
  }
}
