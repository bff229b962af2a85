/*
 * Creates a new HouseholdManager on each get() call from a preferences provider and a logger
 * provider. The manager's constructor immediately loads the panelists from those preferences, so
 * every call re-reads storage.
 */
package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class HouseholdManager_Factory implements Factory<HouseholdManager> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LogHelper> loggerProvider;

  public HouseholdManager_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<LogHelper> loggerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HouseholdManager get() {
    // Nothing is cached here, so two calls return two separate managers with independent panelist
    // maps.
    return new HouseholdManager(preferencesProvider.get(), loggerProvider.get());
  }
}
