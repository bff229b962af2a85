/*
 * Dagger factory for the Primes SharedPreferences. It passes the SharedPreferencesFactory from its
 * provider to PrimesModule and rejects a null result.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class PrimesModule_ProvidePrimesPrefsFactory implements Factory<SharedPreferences> {
  private final Provider factoryProvider;

  public PrimesModule_ProvidePrimesPrefsFactory(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final SharedPreferences get() {
    // checkNotNullFromProvides throws if the preferences factory returns null, so callers never
    // receive a null store.
    return Preconditions.checkNotNullFromProvides(
        PrimesModule.providePrimesPrefs(
            (SharedPreferencesFactory) factoryProvider.get()));
  }
}
