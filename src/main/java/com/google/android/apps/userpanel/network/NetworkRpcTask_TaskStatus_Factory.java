package com.google.android.apps.userpanel.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import unnamed.kfw;

public final class NetworkRpcTask_TaskStatus_Factory implements Factory<NetworkRpcTask.TaskStatus> {
  private final kfw preferencesProvider;

  public NetworkRpcTask_TaskStatus_Factory(kfw preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final NetworkRpcTask.TaskStatus get() {
    // A new TaskStatus is built on every get(); instances are not shared.
    return new NetworkRpcTask.TaskStatus((SharedPreferences) preferencesProvider.get());
  }
}
