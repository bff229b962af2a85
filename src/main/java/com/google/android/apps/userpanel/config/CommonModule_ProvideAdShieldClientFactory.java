/*
 * Dagger factory for AdShieldClient: each get() gathers an AppProcess and a Context from two
 * providers plus a client name from OnlineInsightsApplicationModule, then delegates construction
 * to CommonModule.provideAdShieldClient.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.onlineinsightspanel.OnlineInsightsApplicationModule;

import dagger.internal.Factory;

import unnamed.AdShieldClient;
import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAdShieldClientFactory implements Factory<AdShieldClient> {
  /**
   * Both providers are raw types, so get() must cast what they return to AppProcess and Context.
   */
  private final Provider appProcessProvider;
  private final Provider contextProvider;

  public CommonModule_ProvideAdShieldClientFactory(
      Provider appProcessProvider, Provider contextProvider) {
    this.appProcessProvider = appProcessProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdShieldClient get() {
    // The client name is not injected through a provider; it comes from a static call made on
    // every get().
    return CommonModule.provideAdShieldClient(
        (AppProcess) appProcessProvider.get(),
        (Context) contextProvider.get(),
        OnlineInsightsApplicationModule.provideAdShieldClientName());
  }
}
