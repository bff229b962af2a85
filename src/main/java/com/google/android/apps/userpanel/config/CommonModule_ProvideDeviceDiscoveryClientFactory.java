/*
 * Builds a DeviceDiscoveryClient from six injected providers and a new Clock. The constructor only
 * stores the providers. get() calls each provider and passes the results, with the Clock, to
 * CommonModule.provideDeviceDiscoveryClient, so dependencies are resolved at request time, not
 * when the factory is created. Every get() repeats this and makes another Clock. Whether the
 * client is reused depends on how the graph wraps this factory.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryClient;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideDeviceDiscoveryClientFactory implements Factory<DeviceDiscoveryClient> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PrimesManager> primesManagerProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  private final Provider<GrpcManager> grpcManagerProvider;

  private final Provider<ListeningExecutorService> listeningExecutorServiceProvider;

  /**
   * All six provider types differ, so passing them in the wrong order fails to compile instead of
   * quietly mixing up dependencies.
   */
  public CommonModule_ProvideDeviceDiscoveryClientFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<Context> contextProvider, Provider<PrimesManager> primesManagerProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<GrpcManager> grpcManagerProvider,
      Provider<ListeningExecutorService> listeningExecutorServiceProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.contextProvider = contextProvider;
    this.primesManagerProvider = primesManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.grpcManagerProvider = grpcManagerProvider;
    this.listeningExecutorServiceProvider = listeningExecutorServiceProvider;
  }

  @Override
  public DeviceDiscoveryClient get() {
    // The Clock is created inline as the fifth argument, between the LifecycleEventsRecorder and
    // the GrpcManager, so a Clock bound in the graph is not used here.
    return CommonModule.provideDeviceDiscoveryClient(sharedPreferencesFactoryProvider.get(), contextProvider.get(), primesManagerProvider.get(), lifecycleEventsRecorderProvider.get(), new Clock(), grpcManagerProvider.get(), listeningExecutorServiceProvider.get());
  }
}
