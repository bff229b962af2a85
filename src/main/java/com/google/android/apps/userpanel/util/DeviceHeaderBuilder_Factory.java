/*
 * Dagger factory that builds a new DeviceHeaderBuilder on each get, calling each stored provider
 * once. The app type does not come from a provider field; it is fetched through a static
 * application-module call.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.userpanel.onlineinsightspanel.OnlineInsightsApplicationModule_ProvideMobileMeterApplicationFactory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class DeviceHeaderBuilder_Factory implements Factory<DeviceHeaderBuilder> {

  /**
   * get() casts this to UserAgentContainer_Factory, so any other Provider implementation throws
   * ClassCastException there.
   */
  private final Provider<UserAgentContainer> userAgentContainerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Installation> installationProvider;

  public DeviceHeaderBuilder_Factory(
      Provider<UserAgentContainer> userAgentContainerProvider,
      Provider<Context> contextProvider,
      Provider<String> appVersionNameProvider,
      Provider<Resources> resourcesProvider,
      Provider<Installation> installationProvider) {
    this.userAgentContainerProvider = userAgentContainerProvider;
    this.contextProvider = contextProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.resourcesProvider = resourcesProvider;
    this.installationProvider = installationProvider;
  }

  @Override
  public DeviceHeaderBuilder get() {
    // Arguments follow the constructor's order: container, context, app type, version name,
    // resources, installation. A null from any of them fails the constructor's requireNonNull.
    return new DeviceHeaderBuilder(
        ((UserAgentContainer_Factory) userAgentContainerProvider).get(),
        contextProvider.get(),
        OnlineInsightsApplicationModule_ProvideMobileMeterApplicationFactory
            .getMobileMeterApplication(),
        appVersionNameProvider.get(),
        resourcesProvider.get(),
        installationProvider.get());
  }
}
