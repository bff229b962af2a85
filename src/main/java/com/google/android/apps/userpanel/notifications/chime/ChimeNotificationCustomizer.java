/*
 * Customizes a Chime notification by parsing the message payload and turning its numeric type into
 * a NotificationType. A number that forNumber does not recognize becomes
 * UNKNOWN_NOTIFICATION_TYPE. The thread id, payload and notification builder then go to the
 * handler registered for that type. A type with no handler is recorded as an error, and the
 * builder is left as it was. Reapplying runs the same path, and finish does nothing.
 */
package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.Map;

import unnamed.ChimeMessage;
import unnamed.DeviceSession;
import unnamed.NotificationBuilderAndComponents;
import unnamed.NotificationCustomizer;
import unnamed.NotificationType;
import unnamed.Inject;
import unnamed.Optional;

/**
 * {@code ChimeNotificationCustomizer} customizes a Chime notification by passing its parsed payload
 * to the handler registered for the payload's notification type.
 */
public class ChimeNotificationCustomizer implements NotificationCustomizer {
  private final ChimeLifecycleEventsRecorder recorder;
  private final NotificationPayloadParser parser;
  private final Map<NotificationType, NotificationPayloadHandler> handlerMap;

  @Inject
  public ChimeNotificationCustomizer(
      ChimeLifecycleEventsRecorder recorder,
      NotificationPayloadParser parser,
      Map<NotificationType, NotificationPayloadHandler> handlerMap) {
    this.recorder = checkNotNull(recorder);
    this.parser = checkNotNull(parser);
    this.handlerMap = checkNotNull(handlerMap);
  }

  @Override
  public final void customize(ChimeMessage message, NotificationBuilderAndComponents builder) {
    // An absent result ends the call with no change. The parser has already recorded a parse
    // failure, but a null payload is skipped with no record at all.
    Optional optionalPayload = parser.parse(message);
    if (optionalPayload.isPresent()) {
      NotificationType type =
          NotificationType.forNumber(((DeviceSession) optionalPayload.get()).notificationType);
      // Because of this fallback, a handler registered under UNKNOWN_NOTIFICATION_TYPE would
      // receive every payload whose type number is not recognized.
      if (type == null) {
        type = NotificationType.UNKNOWN_NOTIFICATION_TYPE;
      }

      if (handlerMap.containsKey(type)) {
        handlerMap
            .get(type)
            .populate(
                message.threadId, (DeviceSession) optionalPayload.get(), builder.notificationBuilder);
      } else {
        // The record names the resolved type, so an unrecognized number appears as "ERROR:
        // Unsupported type: UNKNOWN_NOTIFICATION_TYPE".
        recorder.record(
            message.threadId, String.format("ERROR: Unsupported type: %s", type.name()));
      }
    }
  }

  @Override
  public final void reapply(ChimeMessage message, NotificationBuilderAndComponents builder) {
    // Reapplying simply repeats the full customization. GenericNotificationHandler clears the
    // builder's actions before adding its own, so repeating it does not stack actions.
    customize(message, builder);
  }

  @Override
  public final void finish(NotificationBuilderAndComponents builder) {}
}
