package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class SensitiveActivityManager_Factory implements Factory<SensitiveActivityManager> {
  private final Provider clientProvider;

  private final Provider prefsProvider;

  private final Provider loggerProvider;

  public SensitiveActivityManager_Factory(
      Provider clientProvider,
      Provider prefsProvider,
      Provider loggerProvider) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final SensitiveActivityManager get() {
    // Each get builds a new manager from the current provider values; scoping is left to the
    // component.
    return new SensitiveActivityManager(
        (MainApiClient) clientProvider.get(),
        (SharedPreferences) prefsProvider.get(),
        (LogHelper) loggerProvider.get());
  }
}
