/*
 * Dagger factory that builds a new SharedPreferencesFactory on each get(). It takes the Context
 * and AppProcess from their providers at that call, not when the factory itself is constructed.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;

import com.google.android.apps.userpanel.ipc.AppProcess;

import dagger.internal.Factory;

import unnamed.Provider;

public final class SharedPreferencesFactory_Factory implements Factory<SharedPreferencesFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProcess> appProcessProvider;

  public SharedPreferencesFactory_Factory(
      Provider<Context> contextProvider, Provider<AppProcess> appProcessProvider) {
    this.contextProvider = contextProvider;
    this.appProcessProvider = appProcessProvider;
  }

  @Override
  public SharedPreferencesFactory get() {
    return new SharedPreferencesFactory(contextProvider.get(), appProcessProvider.get());
  }
}
