package com.google.android.apps.userpanel.activations;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

/**
 * Supplies the SharedPreferences bound for upgrade management, built from the shared
 * SharedPreferencesFactory.
 */
public final class ActivationModule_ProvideUpgradeManagerPrefsFactory implements Factory<SharedPreferences> {
  private final Provider prefsProvider;

  public ActivationModule_ProvideUpgradeManagerPrefsFactory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module method fails here with a NullPointerException rather than being
    // handed to consumers.
    return Preconditions.checkNotNull(ActivationModule.provideUpgradeManagerPrefs((SharedPreferencesFactory) prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
