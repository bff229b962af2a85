/*
 * Dagger factory that builds a new PollingScheduleManager on each get call from eight providers
 * plus two values it makes itself.
 */
package com.google.android.apps.userpanel.managers;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideAlarmManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringServiceReceiverComponentFactory;
import com.google.android.apps.userpanel.config.ReleaseModule;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class PollingScheduleManager_Factory implements Factory<PollingScheduleManager> {
  /**
   * Providers are stored untyped, so type mismatches surface only at the casts in get.
   */
  private final Provider contextProvider;
  private final Provider meteringStateManagerProvider;
  private final Provider networkManagerProvider;
  private final Provider alarmManagerProvider;
  private final Provider receiverComponentProvider;
  private final Provider recorderProvider;
  private final Provider logHelperProvider;
  private final Provider featureManagerProvider;

  public PollingScheduleManager_Factory(
      Provider contextProvider,
      Provider meteringStateManagerProvider,
      Provider networkManagerProvider,
      Provider alarmManagerProvider,
      Provider receiverComponentProvider,
      Provider recorderProvider,
      Provider logHelperProvider,
      Provider featureManagerProvider) {
    this.contextProvider = contextProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.receiverComponentProvider = receiverComponentProvider;
    this.recorderProvider = recorderProvider;
    this.logHelperProvider = logHelperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public final PollingScheduleManager get() {
    // A fresh Clock is created on each call, and the build type comes from the static
    // ReleaseModule.provideBuild rather than a provider, so ten constructor arguments come from
    // eight providers. The alarm manager and receiver component providers are cast to their
    // concrete module factories before get, so any other provider class fails with a
    // ClassCastException. Argument order must match the constructor.
    return new PollingScheduleManager(
        (Context) contextProvider.get(),
        (MeteringStateManager) meteringStateManagerProvider.get(),
        (NetworkManager) networkManagerProvider.get(),
        ((CommonModule_ProvideAlarmManagerFactory) alarmManagerProvider).get(),
        new Clock(),
        ((CommonModule_ProvideMeteringServiceReceiverComponentFactory) receiverComponentProvider).get(),
        (LifecycleEventsRecorder) recorderProvider.get(),
        ReleaseModule.provideBuild(),
        (LogHelper) logHelperProvider.get(),
        (MobileFeatureManager) featureManagerProvider.get());
  }
}
