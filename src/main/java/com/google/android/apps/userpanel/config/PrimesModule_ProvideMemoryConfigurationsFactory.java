/*
 * Dagger factory for MemoryConfigurations. Each get() combines the build string with an AppProcess
 * and a PrimesConfig and builds a fresh configuration through PrimesModule.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.Factory;

import unnamed.MemoryConfigurations;
import unnamed.Provider;

public final class PrimesModule_ProvideMemoryConfigurationsFactory implements Factory<MemoryConfigurations> {
  private final Provider processProvider;
  private final Provider configProvider;

  public PrimesModule_ProvideMemoryConfigurationsFactory(Provider processProvider, Provider configProvider) {
    this.processProvider = processProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final MemoryConfigurations get() {
    // The build string comes straight from ReleaseModule.provideBuild() rather than from an
    // injected provider, so this factory always uses that module's value.
    return PrimesModule.provideMemoryConfigurations(
        ReleaseModule.provideBuild(),
        (AppProcess) processProvider.get(),
        (PrimesConfig) configProvider.get());
  }
}
