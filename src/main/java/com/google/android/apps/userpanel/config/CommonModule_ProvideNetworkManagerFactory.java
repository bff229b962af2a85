/*
 * Assembles the NetworkManager from eleven injected providers plus two objects created on the
 * spot, a SendLoggedDataTaskFactory and a Clock. The constructor only stores the providers, so the
 * graph can be wired before any dependency exists. get() resolves them all, in the order
 * CommonModule.provideNetworkManager expects, and returns its result without caching. Every call
 * resolves each provider again and builds new helper objects, so this class itself shares nothing
 * between calls.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.network.SendLoggedDataTaskFactory;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;
import unnamed.SmoothRateLimiter;

public final class CommonModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Must be a CommonModule_ProvideIdleBroadcastServiceComponentFactory. get() casts it to that
   * class, so any other Provider<ComponentName> fails with ClassCastException.
   */
  private final Provider<ComponentName> idleBroadcastServiceComponentProvider;

  private final Provider<SmoothRateLimiter> rateLimiterProvider;

  private final Provider<PrimesManager> primesManagerProvider;

  private final Provider<NetworkRpcTask.TaskStatus> taskStatusProvider;

  private final Provider<MobileFeatureManager> mobileFeatureManagerProvider;

  /**
   * Only stores the providers and invokes none of them, so all eleven may be supplied before the
   * objects they produce can be built.
   */
  public CommonModule_ProvideNetworkManagerFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<LogHelper> logHelperProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<Context> contextProvider,
      Provider<ComponentName> idleBroadcastServiceComponentProvider,
      Provider<SmoothRateLimiter> rateLimiterProvider, Provider<PrimesManager> primesManagerProvider,
      Provider<NetworkRpcTask.TaskStatus> taskStatusProvider, Provider<MobileFeatureManager> mobileFeatureManagerProvider) {
        this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.logHelperProvider = logHelperProvider;
        this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
        this.contextProvider = contextProvider;
        this.idleBroadcastServiceComponentProvider = idleBroadcastServiceComponentProvider;
        this.rateLimiterProvider = rateLimiterProvider;
        this.primesManagerProvider = primesManagerProvider;
        this.taskStatusProvider = taskStatusProvider;
        this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public NetworkManager get() {
    // SendLoggedDataTaskFactory goes eighth and Clock eleventh in the module call. Both are new on
    // each call and cannot be injected through this factory, so replacing either means changing
    // this line. Adding a dependency means keeping the constructor list and this argument list in
    // the same order.
    return CommonModule.provideNetworkManager(sharedPreferencesFactoryProvider.get(), connectivityManagerProvider.get(), networkConfigurationProvider.get(), logHelperProvider.get(), lifecycleEventsRecorderProvider.get(), contextProvider.get(), ((CommonModule_ProvideIdleBroadcastServiceComponentFactory) idleBroadcastServiceComponentProvider).get(), new SendLoggedDataTaskFactory(), rateLimiterProvider.get(), primesManagerProvider.get(), new Clock(), taskStatusProvider.get(), mobileFeatureManagerProvider.get());
  }
}
