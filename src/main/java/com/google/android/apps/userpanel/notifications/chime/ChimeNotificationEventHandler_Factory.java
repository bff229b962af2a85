/*
 * Dagger factory for ChimeNotificationEventHandler. It stores providers for the recorder, the
 * parser and the type-to-handler map, and it creates a new event handler on every get() call. The
 * handler map it passes is the same kind of map the customizer and interceptor receive.
 */
package com.google.android.apps.userpanel.notifications.chime;

import dagger.internal.Factory;

import java.util.Map;

import unnamed.NotificationType;
import unnamed.Provider;

public final class ChimeNotificationEventHandler_Factory
    implements Factory<ChimeNotificationEventHandler> {
  private final Provider<ChimeLifecycleEventsRecorder> recorderProvider;

  private final Provider<NotificationPayloadParser> parserProvider;

  private final Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider;

  public ChimeNotificationEventHandler_Factory(
      Provider<ChimeLifecycleEventsRecorder> recorderProvider,
      Provider<NotificationPayloadParser> parserProvider,
      Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider) {
    this.recorderProvider = recorderProvider;
    this.parserProvider = parserProvider;
    this.handlerMapProvider = handlerMapProvider;
  }

  @Override
  public final ChimeNotificationEventHandler get() {
    // The provider values are passed in constructor order: recorder, parser, handler map. A null
    // from any of them fails the constructor's checkNotNull.
    return new ChimeNotificationEventHandler(
        recorderProvider.get(), parserProvider.get(), handlerMapProvider.get());
  }
}
