/*
 * Dagger factory for AlarmManager that takes a Context from its provider, asks CommonModule for
 * the manager and refuses a null result.
 */
package com.google.android.apps.userpanel.config;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider contextProvider;

  public CommonModule_ProvideAlarmManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Proxies {@link CommonModule#provideAlarmManager}.
   */
  public static AlarmManager proxyProvideAlarmManager(Context context) {
    AlarmManager manager = CommonModule.provideAlarmManager(context);
    // Throws NullPointerException if CommonModule returns null, so neither this method nor get()
    // ever hands out null.
    Objects.requireNonNull(manager);
    return manager;
  }

  @Override
  public AlarmManager get() {
    return proxyProvideAlarmManager((Context) contextProvider.get());
  }
}
