/*
 * Dagger factory that builds a new PauseManager from eight providers on each get call.
 */
package com.google.android.apps.userpanel.managers;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideMeteringPluginsFactory;
import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper_Factory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import unnamed.Provider;

public final class PauseManager_Factory implements Factory<PauseManager> {
  /**
   * Providers are stored untyped, so type mismatches surface only at the casts in get.
   */
  private final Provider networkManagerProvider;
  private final Provider meteringPluginsProvider;
  private final Provider meteringHelperProvider;
  private final Provider pollingScheduleProvider;
  private final Provider meteringStateManagerProvider;
  private final Provider recorderProvider;
  private final Provider activationManagerProvider;
  private final Provider backgroundExecutorProvider;

  public PauseManager_Factory(
      Provider networkManagerProvider,
      Provider meteringPluginsProvider,
      Provider meteringHelperProvider,
      Provider pollingScheduleProvider,
      Provider meteringStateManagerProvider,
      Provider recorderProvider,
      Provider activationManagerProvider,
      Provider backgroundExecutorProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.meteringPluginsProvider = meteringPluginsProvider;
    this.meteringHelperProvider = meteringHelperProvider;
    this.pollingScheduleProvider = pollingScheduleProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.recorderProvider = recorderProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final PauseManager get() {
    // Arguments follow the constructor's parameter order. Three providers are cast to concrete
    // factory classes and their own get is called: plugins, notification helper and polling
    // schedule. Those providers must be exactly those classes or a ClassCastException is thrown.
    // The remaining five go through Provider.get with a cast to the parameter type.
    return new PauseManager(
        (NetworkManager) networkManagerProvider.get(),
        ((ReleaseModule_ProvideMeteringPluginsFactory) meteringPluginsProvider).get(),
        ((MeteringStateNotificationHelper_Factory) meteringHelperProvider).get(),
        ((PollingScheduleManager_Factory) pollingScheduleProvider).get(),
        (MeteringStateManager) meteringStateManagerProvider.get(),
        (DiagnosticInfoRecorder) recorderProvider.get(),
        (ActivationManager) activationManagerProvider.get(),
        (ListeningExecutorService) backgroundExecutorProvider.get());
  }
}
