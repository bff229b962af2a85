/*
 * Dagger factory for NetworkRpcTask.TaskStatus; each get() builds a new instance from the
 * SharedPreferences the raw provider returns.
 */
package com.google.android.apps.userpanel.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import unnamed.Provider;

public final class NetworkRpcTask_TaskStatus_Factory implements Factory<NetworkRpcTask.TaskStatus> {
  private final Provider preferencesProvider;

  public NetworkRpcTask_TaskStatus_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final NetworkRpcTask.TaskStatus get() {
    return new NetworkRpcTask.TaskStatus((SharedPreferences) preferencesProvider.get());
  }
}
