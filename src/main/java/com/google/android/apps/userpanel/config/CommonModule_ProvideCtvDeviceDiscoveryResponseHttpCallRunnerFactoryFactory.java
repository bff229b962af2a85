/*
 * Provides a HttpCallRunner.Factory for MessageBuilder results from CommonModule on each get(),
 * shared through InstanceHolder. The CTV discovery client factory calls the same module method
 * directly.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import dagger.internal.Factory;

import unnamed.MessageBuilder;

public final class CommonModule_ProvideCtvDeviceDiscoveryResponseHttpCallRunnerFactoryFactory implements Factory<HttpCallRunner.Factory<MessageBuilder>> {
  @Override
  public HttpCallRunner.Factory<MessageBuilder> get() {
    return CommonModule.provideCtvDeviceDiscoveryResponseHttpCallRunnerFactory();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideCtvDeviceDiscoveryResponseHttpCallRunnerFactoryFactory INSTANCE = new CommonModule_ProvideCtvDeviceDiscoveryResponseHttpCallRunnerFactoryFactory();

    private InstanceHolder() {}
  }
}
