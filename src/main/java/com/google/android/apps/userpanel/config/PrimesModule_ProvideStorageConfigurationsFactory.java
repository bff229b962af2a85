/*
 * Dagger factory for StorageConfigurations. Each get() reads an AppProcess and a PrimesConfig from
 * its providers and builds a fresh configuration through PrimesModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.Factory;

import unnamed.Provider;
import unnamed.StorageConfigurations;

public final class PrimesModule_ProvideStorageConfigurationsFactory implements Factory<StorageConfigurations> {
  /**
   * Untyped providers; get() casts their values, so a wrongly typed binding fails only when get()
   * runs.
   */
  private final Provider processProvider;
  private final Provider configProvider;

  public PrimesModule_ProvideStorageConfigurationsFactory(Provider processProvider, Provider configProvider) {
    this.processProvider = processProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final StorageConfigurations get() {
    return PrimesModule.provideStorageConfigurations(
        (AppProcess) processProvider.get(),
        (PrimesConfig) configProvider.get());
  }
}
