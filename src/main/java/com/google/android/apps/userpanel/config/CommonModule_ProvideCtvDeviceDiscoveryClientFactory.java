/*
 * Builds a CtvDeviceDiscoveryClient from four injected providers plus values made inline. A new
 * Clock, the three HttpCallRunner factories and the network status come straight from CommonModule
 * methods, not from providers. The scheduled executor comes from the static
 * requireScheduledExecutorService of another factory class. All ten arguments are evaluated left
 * to right on each get(), so every provider and module method runs again per call.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryClient;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideCtvDeviceDiscoveryClientFactory implements Factory<CtvDeviceDiscoveryClient> {
  private final Provider<Context> contextProvider;

  private final Provider<MeteringStateManager> meteringStateManagerProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  private final Provider<ListeningExecutorService> listeningExecutorServiceProvider;

  public CommonModule_ProvideCtvDeviceDiscoveryClientFactory(Provider<Context> contextProvider,
      Provider<MeteringStateManager> meteringStateManagerProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<ListeningExecutorService> listeningExecutorServiceProvider) {
    this.contextProvider = contextProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.listeningExecutorServiceProvider = listeningExecutorServiceProvider;
  }

  @Override
  public CtvDeviceDiscoveryClient get() {
    // The runner factories and network status are called directly here, so a binding for those
    // types elsewhere in the graph does not change what this client receives.
    return CommonModule.provideCtvDeviceDiscoveryClient(contextProvider.get(), new Clock(), CommonModule.provideCtvDeviceDiscoveryResponseHttpCallRunnerFactory(), CommonModule.provideCtvDeviceAdInfoHttpCallRunnerFactory(), CommonModule.provideBooleanHttpCallRunnerFactory(), meteringStateManagerProvider.get(), CommonModule.provideNetworkStatus(), lifecycleEventsRecorderProvider.get(), listeningExecutorServiceProvider.get(), CommonModule_ProvideScheduledExecutorServiceFactory.requireScheduledExecutorService());
  }
}
