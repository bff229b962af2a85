package com.google.android.apps.userpanel.activations;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import java.util.Set;

import unnamed.Provider;

/**
 * Builds the set of RequestedTask entries contributed by provideUsageManager.
 */
public final class ActivationModule_ProvideUsageManagerFactory implements Factory<Set<RequestedTask>> {
  private final Provider prefsFactoryProvider;

  private final Provider processProvider;

  private final Provider contextProvider;

  private final Provider appOpsProvider;

  private final Provider recorderProvider;

  private final Provider featureManagerProvider;

  /**
   * Every provider is resolved again on each get(), so the providers, not this factory, decide
   * whether instances are shared.
   */
  public ActivationModule_ProvideUsageManagerFactory(Provider prefsFactoryProvider, Provider processProvider, Provider contextProvider, Provider appOpsProvider, Provider recorderProvider, Provider featureManagerProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.processProvider = processProvider;
    this.contextProvider = contextProvider;
    this.appOpsProvider = appOpsProvider;
    this.recorderProvider = recorderProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public Set<RequestedTask> get() {
    // The argument order must match provideUsageManager. The settings action comes straight from
    // CommonModule and a fresh Clock is made on every call, so neither can be swapped through the
    // graph.
    return ActivationModule.provideUsageManager(
        (SharedPreferencesFactory) prefsFactoryProvider.get(),
        (AppProcess) processProvider.get(),
        (Context) contextProvider.get(),
        CommonModule.provideAppUsageSettings(),
        (AppUsageStatsManager.AppOperationsManager) appOpsProvider.get(),
        (LifecycleEventsRecorder) recorderProvider.get(),
        new Clock(),
        (MobileFeatureManager) featureManagerProvider.get());
  }
}
