/*
 * Supplies the ConnectivityManager by passing the injected Context to CommonModule each time get()
 * runs.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // checkNotNull turns a null result into an immediate NullPointerException with this message,
    // so consumers never receive a null manager.
    return Preconditions.checkNotNull(CommonModule.provideConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
