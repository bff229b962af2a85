/*
 * Dagger factory that builds a new NotificationWrapper from three providers on each get call.
 */
package com.google.android.apps.userpanel.managers;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideNotificationManagerFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import dagger.internal.Factory;

import unnamed.Provider;

public final class NotificationWrapper_Factory implements Factory<NotificationWrapper> {
  private final Provider contextProvider;
  private final Provider notificationManagerProvider;
  private final Provider recorderProvider;

  public NotificationWrapper_Factory(
      Provider contextProvider,
      Provider notificationManagerProvider,
      Provider recorderProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public final NotificationWrapper get() {
    // The notification manager provider is cast to its concrete module factory before get, so any
    // other provider class fails with a ClassCastException. The other two go through Provider.get
    // with a cast.
    return new NotificationWrapper(
        (Context) contextProvider.get(),
        ((CommonModule_ProvideNotificationManagerFactory) notificationManagerProvider).get(),
        (LifecycleEventsRecorder) recorderProvider.get());
  }
}
