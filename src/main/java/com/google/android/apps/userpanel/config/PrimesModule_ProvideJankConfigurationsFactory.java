/*
 * Dagger factory for JankConfigurations. Each get() reads an AppProcess and a PrimesConfig from
 * its providers and builds a fresh configuration through PrimesModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.Factory;

import unnamed.JankConfigurations;
import unnamed.Provider;

public final class PrimesModule_ProvideJankConfigurationsFactory implements Factory<JankConfigurations> {
  /**
   * Untyped providers; get() casts their values, so a wrongly typed binding fails only at that
   * point.
   */
  private final Provider processProvider;
  private final Provider configProvider;

  public PrimesModule_ProvideJankConfigurationsFactory(Provider processProvider, Provider configProvider) {
    this.processProvider = processProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final JankConfigurations get() {
    return PrimesModule.provideJankConfigurations(
        (AppProcess) processProvider.get(),
        (PrimesConfig) configProvider.get());
  }
}
