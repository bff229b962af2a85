/*
 * Dagger factory for PersistedPrimesConfig. It reads the AppProcess and hands PrimesModule lazy
 * wrappers over the local and remote implementation providers, so only the implementation chosen
 * for that process is ever requested.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class PrimesModule_ProvidePersistedConfigFactory implements Factory<PersistedPrimesConfig> {
  private final Provider processProvider;
  private final Provider implProvider;
  private final Provider remoteProvider;

  public PrimesModule_ProvidePersistedConfigFactory(Provider processProvider, Provider implProvider, Provider remoteProvider) {
    this.processProvider = processProvider;
    this.implProvider = implProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final PersistedPrimesConfig get() {
    // DoubleCheck.lazy creates each implementation at most once per wrapper, and new wrappers are
    // made on every get(). checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        PrimesModule.providePersistedConfig(
            (AppProcess) processProvider.get(),
            DoubleCheck.lazy(implProvider),
            DoubleCheck.lazy(remoteProvider)));
  }
}
