/*
 * Dagger factory that builds a fresh CrashConfigurations on each get(). It reads the current
 * PrimesConfig from its single provider and calls PrimesModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;

import dagger.internal.Factory;

import unnamed.CrashConfigurations;
import unnamed.Provider;

public final class PrimesModule_ProvideCrashConfigurationsFactory implements Factory<CrashConfigurations> {
  /**
   * Untyped; the value is cast to PrimesConfig inside get().
   */
  private final Provider configProvider;

  public PrimesModule_ProvideCrashConfigurationsFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final CrashConfigurations get() {
    return PrimesModule.provideCrashConfigurations(
        (PrimesConfig) configProvider.get());
  }
}
