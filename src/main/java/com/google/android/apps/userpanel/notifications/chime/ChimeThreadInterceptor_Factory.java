/*
 * Dagger factory for ChimeThreadInterceptor. It holds four providers: the recorder, the parser,
 * the regular type-to-handler map and the silent type-to-handler map. Each get() builds a new
 * interceptor from their current values, so no instance is reused across calls by this factory.
 */
package com.google.android.apps.userpanel.notifications.chime;

import dagger.internal.Factory;

import java.util.Map;

import unnamed.NotificationType;
import unnamed.Provider;

public final class ChimeThreadInterceptor_Factory
    implements Factory<ChimeThreadInterceptor> {
  private final Provider<ChimeLifecycleEventsRecorder> recorderProvider;

  private final Provider<NotificationPayloadParser> parserProvider;

  private final Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider;

  private final Provider<Map<NotificationType, SilentNotificationHandler>>
      silentHandlerMapProvider;

  public ChimeThreadInterceptor_Factory(
      Provider<ChimeLifecycleEventsRecorder> recorderProvider,
      Provider<NotificationPayloadParser> parserProvider,
      Provider<Map<NotificationType, NotificationPayloadHandler>> handlerMapProvider,
      Provider<Map<NotificationType, SilentNotificationHandler>> silentHandlerMapProvider) {
    this.recorderProvider = recorderProvider;
    this.parserProvider = parserProvider;
    this.handlerMapProvider = handlerMapProvider;
    this.silentHandlerMapProvider = silentHandlerMapProvider;
  }

  @Override
  public final ChimeThreadInterceptor get() {
    // The argument order must match the constructor: recorder, parser, regular handlers, silent
    // handlers. Swapping the two maps would not compile, because their value types differ.
    return new ChimeThreadInterceptor(
        recorderProvider.get(),
        parserProvider.get(),
        handlerMapProvider.get(),
        silentHandlerMapProvider.get());
  }
}
