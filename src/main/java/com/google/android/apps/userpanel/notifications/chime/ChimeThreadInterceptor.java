/*
 * Decides the outcome for each incoming Chime thread. Every thread is first recorded as RECEIVED
 * and then parsed. An unparseable payload yields INVALID_PAYLOAD. A type with a silent handler is
 * handled there and yields SILENT_NOTIFICATION. A type with no regular handler yields
 * INVALID_TARGET_STATE. Otherwise the registered handler's own intercept result is returned.
 */
package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.Map;

import unnamed.ChimeMessage;
import unnamed.DeviceSession;
import unnamed.InterceptOutcome;
import unnamed.InterceptResult;
import unnamed.NotificationType;
import unnamed.Optional;
import unnamed.ThreadInterceptor;
import unnamed.Inject;

/**
 * {@code ChimeThreadInterceptor} records every received Chime thread and, by the notification type
 * of its payload, handles it silently, rejects it or passes it to the registered handler.
 */
public class ChimeThreadInterceptor implements ThreadInterceptor {
  private final ChimeLifecycleEventsRecorder recorder;
  private final NotificationPayloadParser parser;
  private final Map<NotificationType, NotificationPayloadHandler> handlerMap;
  private final Map<NotificationType, SilentNotificationHandler> silentHandlerMap;

  @Inject
  public ChimeThreadInterceptor(
      ChimeLifecycleEventsRecorder recorder,
      NotificationPayloadParser parser,
      Map<NotificationType, NotificationPayloadHandler> handlerMap,
      Map<NotificationType, SilentNotificationHandler> silentHandlerMap) {
    this.recorder = checkNotNull(recorder);
    this.parser = checkNotNull(parser);
    this.handlerMap = checkNotNull(handlerMap);
    this.silentHandlerMap = checkNotNull(silentHandlerMap);
  }

  @Override
  public final InterceptResult intercept(ChimeMessage message) {
    recorder.record(message.threadId, "RECEIVED");

    Optional optionalPayload = parser.parse(message);
    // A null payload also arrives here as absent. In that case this record is the only error
    // logged, while an actual parse failure is recorded both by the parser and here.
    if (!optionalPayload.isPresent()) {
      recorder.record(message.threadId, "ERROR: Unparseable payload");
      return InterceptResult.of(InterceptOutcome.INVALID_PAYLOAD);
    }

    NotificationType type =
        NotificationType.forNumber(((DeviceSession) optionalPayload.get()).notificationType);
    if (type == null) {
      type = NotificationType.UNKNOWN_NOTIFICATION_TYPE;
    }

    // The silent map is checked first, so a type registered in both maps is only ever handled
    // silently.
    if (silentHandlerMap.containsKey(type)) {
      silentHandlerMap.get(type).handle(message.threadId, (DeviceSession) optionalPayload.get());
      return InterceptResult.of(InterceptOutcome.SILENT_NOTIFICATION);
    }

    if (!handlerMap.containsKey(type)) {
      // The type is resolved again from the same payload number, so the name in the record always
      // matches the type found above.
      NotificationType reportedType =
          NotificationType.forNumber(((DeviceSession) optionalPayload.get()).notificationType);
      recorder.record(
          message.threadId,
          String.format(
              "ERROR: Unknown type: %s",
              (reportedType == null ? NotificationType.UNKNOWN_NOTIFICATION_TYPE : reportedType)
                  .name()));
      return InterceptResult.of(InterceptOutcome.INVALID_TARGET_STATE);
    }

    // For example, GenericNotificationHandler returns new InterceptResult(false, null) here.
    return handlerMap.get(type).intercept(message.threadId, (DeviceSession) optionalPayload.get());
  }
}
