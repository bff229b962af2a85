package com.google.android.apps.userpanel.notifications.chime;

import dagger.internal.Factory;

import java.util.Map;

import unnamed.NotificationType;
import unnamed.kfw;

public final class ChimeNotificationEventHandler_Factory
    implements Factory<ChimeNotificationEventHandler> {
  private final kfw<ChimeLifecycleEventsRecorder> recorderProvider;

  private final kfw<NotificationPayloadParser> parserProvider;

  private final kfw<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider;

  /**
   * Providers are kept unresolved; each get() resolves all three and builds a fresh handler.
   */
  public ChimeNotificationEventHandler_Factory(
      kfw<ChimeLifecycleEventsRecorder> recorderProvider,
      kfw<NotificationPayloadParser> parserProvider,
      kfw<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider) {
    this.recorderProvider = recorderProvider;
    this.parserProvider = parserProvider;
    this.handlerMapProvider = handlerMapProvider;
  }

  @Override
  public final ChimeNotificationEventHandler get() {
    // Argument order follows the handler's constructor: recorder, parser, handler map.
    return new ChimeNotificationEventHandler(
        recorderProvider.get(), parserProvider.get(), handlerMapProvider.get());
  }
}
