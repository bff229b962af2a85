/*
 * Dagger factory for BatteryConfigurations. Each get() reads an AppProcess and a PrimesConfig from
 * its providers and builds a fresh configuration through PrimesModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.Factory;

import unnamed.BatteryConfigurations;
import unnamed.Provider;

public final class PrimesModule_ProvideBatteryConfigurationsFactory implements Factory<BatteryConfigurations> {
  /**
   * Untyped providers; get() casts their values, so a wrongly typed binding fails only when get()
   * runs.
   */
  private final Provider processProvider;
  private final Provider configProvider;

  public PrimesModule_ProvideBatteryConfigurationsFactory(Provider processProvider, Provider configProvider) {
    this.processProvider = processProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final BatteryConfigurations get() {
    return PrimesModule.provideBatteryConfigurations(
        (AppProcess) processProvider.get(),
        (PrimesConfig) configProvider.get());
  }
}
