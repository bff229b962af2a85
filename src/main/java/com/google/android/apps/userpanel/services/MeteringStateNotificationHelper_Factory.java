/*
 * Dagger factory for MeteringStateNotificationHelper. It holds one provider per constructor
 * argument and, on each get(), asks every provider for a value and builds a new helper. Nothing is
 * cached here, so any scoping is left to the component that wraps this factory.
 */
package com.google.android.apps.userpanel.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;

import dagger.internal.Factory;

import unnamed.Provider;

/** Builds a MeteringStateNotificationHelper from its providers. */
public final class MeteringStateNotificationHelper_Factory
    implements Factory<MeteringStateNotificationHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationWrapper> notificationWrapperProvider;
  private final Provider<SharedPreferences> meteringStatsPrefsProvider;
  private final Provider<Intent> returnToMainIntentProvider;
  private final Provider<MeteringStateManager> meteringStateManagerProvider;
  private final Provider<MeteringStateWorkManager> meteringStateWorkManagerProvider;

  /**
   * Providers are only stored, not called, so no dependency is created until get() runs.
   */
  public MeteringStateNotificationHelper_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<SharedPreferences> meteringStatsPrefsProvider,
      Provider<Intent> returnToMainIntentProvider,
      Provider<MeteringStateManager> meteringStateManagerProvider,
      Provider<MeteringStateWorkManager> meteringStateWorkManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
    this.meteringStatsPrefsProvider = meteringStatsPrefsProvider;
    this.returnToMainIntentProvider = returnToMainIntentProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.meteringStateWorkManagerProvider = meteringStateWorkManagerProvider;
  }

  @Override
  public MeteringStateNotificationHelper get() {
    // Arguments are passed in the helper's parameter order. The SharedPreferences and Intent
    // providers must already yield the values the constructor's qualifiers ask for, because no
    // qualifier is checked here.
    return new MeteringStateNotificationHelper(
        contextProvider.get(),
        notificationWrapperProvider.get(),
        meteringStatsPrefsProvider.get(),
        returnToMainIntentProvider.get(),
        meteringStateManagerProvider.get(),
        meteringStateWorkManagerProvider.get());
  }
}
