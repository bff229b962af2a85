/*
 * Dagger factory that builds a new MobileFeatureManager on each get call from the preferences its
 * provider returns.
 */
package com.google.android.apps.userpanel.util;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStatsPrefsFactory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class MobileFeatureManager_Factory implements Factory<MobileFeatureManager> {
  private final Provider prefsProvider;

  public MobileFeatureManager_Factory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final MobileFeatureManager get() {
    // The provider is cast to the metering-stats preferences module factory, so any other Provider
    // type fails here with ClassCastException.
    Object prefs = ((CommonModule_ProvideMeteringStatsPrefsFactory) prefsProvider).get();
    return new MobileFeatureManager((SharedPreferences) prefs);
  }
}
