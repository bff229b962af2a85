/*
 * Builds the NetworkConfiguration from a SharedPreferencesFactory, a LogHelper, a
 * PowerManagerAssistant and the ConnectivityManager. The constructor only stores the four
 * providers. get() resolves each of them and forwards them, in that same order, to
 * CommonModule.provideNetworkConfiguration, returning the result without caching.
 */
package com.google.android.apps.userpanel.config;

import android.net.ConnectivityManager;

import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.PowerManagerAssistant_Factory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideNetworkConfigurationFactory implements Factory<NetworkConfiguration> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<PowerManagerAssistant> powerManagerAssistantProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CommonModule_ProvideNetworkConfigurationFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<LogHelper> logHelperProvider,
      Provider<PowerManagerAssistant> powerManagerAssistantProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
        this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
        this.logHelperProvider = logHelperProvider;
        this.powerManagerAssistantProvider = powerManagerAssistantProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConfiguration get() {
    // The PowerManagerAssistant provider is cast to PowerManagerAssistant_Factory, so wiring any
    // other Provider here throws ClassCastException on the first get(). The other three are used
    // only through the plain Provider interface.
    return CommonModule.provideNetworkConfiguration(sharedPreferencesFactoryProvider.get(), logHelperProvider.get(), ((PowerManagerAssistant_Factory) powerManagerAssistantProvider).get(), connectivityManagerProvider.get());
  }
}
