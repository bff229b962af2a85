package com.google.android.apps.userpanel.activations;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

/**
 * Supplies the AppOperationsManager used by the app usage check, built from the Context.
 */
public final class ActivationModule_ProvideAppOpsManagerFactory implements Factory<AppUsageStatsManager.AppOperationsManager> {
  private final Provider contextProvider;

  public ActivationModule_ProvideAppOpsManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUsageStatsManager.AppOperationsManager get() {
    // The result is not null-checked, so the module method may return any implementation, or null.
    return ActivationModule.provideAppOpsManager((Context) contextProvider.get());
  }
}
