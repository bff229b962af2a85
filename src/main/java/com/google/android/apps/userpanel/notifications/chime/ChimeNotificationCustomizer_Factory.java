/*
 * Dagger factory for ChimeNotificationCustomizer. It keeps one provider per constructor argument,
 * and get() builds a fresh customizer from whatever the providers return at that moment. This
 * class holds no instance of its own.
 */
package com.google.android.apps.userpanel.notifications.chime;

import dagger.internal.Factory;

import java.util.Map;

import unnamed.NotificationType;
import unnamed.Provider;

public final class ChimeNotificationCustomizer_Factory
    implements Factory<ChimeNotificationCustomizer> {
  private final Provider<ChimeLifecycleEventsRecorder> recorderProvider;

  private final Provider<NotificationPayloadParser> parserProvider;

  private final Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider;

  public ChimeNotificationCustomizer_Factory(
      Provider<ChimeLifecycleEventsRecorder> recorderProvider,
      Provider<NotificationPayloadParser> parserProvider,
      Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider) {
    this.recorderProvider = recorderProvider;
    this.parserProvider = parserProvider;
    this.handlerMapProvider = handlerMapProvider;
  }

  @Override
  public final ChimeNotificationCustomizer get() {
    // Each provider is queried on every call. If any of them returns null, the constructor's
    // checkNotNull throws instead of handing back a customizer.
    return new ChimeNotificationCustomizer(
        recorderProvider.get(), parserProvider.get(), handlerMapProvider.get());
  }
}
