/*
 * Supplies the platform WifiManager by resolving the Context and passing it to
 * CommonModule.provideWifiManager.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideWifiManagerFactory implements Factory<WifiManager> {

  private final Provider contextProvider;

  public CommonModule_ProvideWifiManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final WifiManager get() {
    // Rejects a null WifiManager with a NullPointerException at provision time instead of leaving
    // it to callers.
    return Preconditions.checkNotNullFromProvides(
        CommonModule.provideWifiManager((Context) contextProvider.get()));
  }
}
