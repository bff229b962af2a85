package com.google.android.apps.userpanel.activations;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

/**
 * Supplies the SharedPreferences bound for ads personalization, built from the shared
 * SharedPreferencesFactory.
 */
public final class ActivationModule_ProvideAdsPersonalizationPrefsFactory implements Factory<SharedPreferences> {
  private final Provider prefsProvider;

  public ActivationModule_ProvideAdsPersonalizationPrefsFactory(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module method fails here with a NullPointerException rather than being
    // handed to consumers.
    return Preconditions.checkNotNull(ActivationModule.provideAdsPersonalizationPrefs((SharedPreferencesFactory) prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
