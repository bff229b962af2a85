/*
 * Supplies the NotificationManager that CommonModule obtains from a Context, rejecting null with a
 * NullPointerException.
 */
package com.google.android.apps.userpanel.config;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class CommonModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return requireNotificationManager(contextProvider.get());
  }

  /**
   * Static entry point for code that already has a Context. It applies the same null check as
   * get(), which simply delegates here.
   */
  public static NotificationManager requireNotificationManager(Context context) {
    return Preconditions.checkNotNull(CommonModule.provideNotificationManager(context));
  }
}
