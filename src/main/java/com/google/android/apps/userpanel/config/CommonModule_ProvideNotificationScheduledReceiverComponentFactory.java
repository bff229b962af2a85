/*
 * Supplies the ComponentName that CommonModule builds for the notification-scheduled receiver,
 * reading the Context from its provider on every get() call. The result is neither checked for
 * null nor cached.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideNotificationScheduledReceiverComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideNotificationScheduledReceiverComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    return CommonModule.provideNotificationScheduledReceiverComponent(contextProvider.get());
  }
}
