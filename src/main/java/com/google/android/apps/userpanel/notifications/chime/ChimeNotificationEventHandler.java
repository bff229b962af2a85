/*
 * Listens to Chime notification events. Posted, action, batch-action and text-reply events are
 * wrapped in job objects and passed to kkm.j. Created, expired and removed threads are only
 * recorded, one entry per message. A click is recorded and then forwarded to the onClicked of the
 * handler registered for the payload's type. The registration, sync, update and reset callbacks do
 * nothing and return Kotlin's Unit singleton.
 */
package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import unnamed.ActionJob;
import unnamed.BatchJob;
import unnamed.ChimeMessage;
import unnamed.DeviceSession;
import unnamed.NotificationAction;
import unnamed.NotificationEventListener;
import unnamed.NotificationType;
import unnamed.Optional;
import unnamed.PostedJob;
import unnamed.RequestHeader;
import unnamed.Inject;
import unnamed.kkm;

/**
 * {@code ChimeNotificationEventHandler} records the lifecycle events of Chime threads and forwards
 * clicks to the handler registered for the payload's notification type.
 */
public class ChimeNotificationEventHandler implements NotificationEventListener {
  private final NotificationPayloadParser parser;
  private final Map<NotificationType, NotificationPayloadHandler> handlerMap;
  private final ChimeLifecycleEventsRecorder recorder;

  @Inject
  public ChimeNotificationEventHandler(
      ChimeLifecycleEventsRecorder recorder,
      NotificationPayloadParser parser,
      Map<NotificationType, NotificationPayloadHandler> handlerMap) {
    this.parser = checkNotNull(parser);
    this.handlerMap = checkNotNull(handlerMap);
    this.recorder = checkNotNull(recorder);
  }

  @Override
  public final void onPosted(StatusBarNotification statusBarNotification) {
    // Every job receives this listener, the event's arguments and a different trailing integer, so
    // the listener callbacks can be told apart by which constructor and number they use.
    kkm.j(new PostedJob(this, statusBarNotification, null, 1));
  }

  @Override
  public final void onActionStarted(
      RequestHeader requestHeader, ChimeMessage message, NotificationAction action, Bundle data) {
    kkm.j(new ActionJob(this, requestHeader, message, action, data, null, 2));
  }

  @Override
  public final void onActionFinished(
      RequestHeader requestHeader, ChimeMessage message, NotificationAction action, Bundle data) {
    // This uses the same ActionJob class as onActionStarted, but a different constructor with an
    // extra trailing null argument.
    kkm.j(new ActionJob(this, requestHeader, message, action, data, null, 3, null));
  }

  @Override
  public final void onBatchAction(
      RequestHeader requestHeader, List<ChimeMessage> messages, Bundle data) {
    kkm.j(new BatchJob(this, requestHeader, messages, data, null, 4));
  }

  @Override
  public final void onTextReply(RequestHeader requestHeader, ChimeMessage message, String reply) {
    // A text reply reuses BatchJob, but passes a single message and the reply string instead of a
    // message list.
    kkm.j(new BatchJob(this, requestHeader, message, reply, null, 5));
  }

  @Override
  public final Object onRegistered() {
    // These callbacks return Object, so returning Unit.INSTANCE completes them with no value and
    // no side effect.
    return Unit.INSTANCE;
  }

  @Override
  public final Object onUnregistered() {
    return Unit.INSTANCE;
  }

  @Override
  public final Object onSynced() {
    return Unit.INSTANCE;
  }

  @Override
  public final void onThreadsClicked(List<ChimeMessage> messages) {
    // An empty list records nothing and dispatches nothing.
    for (ChimeMessage message : messages) {
      // The click is recorded before parsing, so a thread whose payload cannot be parsed still
      // leaves a CLICKED record.
      recorder.record(message.threadId, "CLICKED");

      Optional optionalPayload = parser.parse(message);
      if (optionalPayload.isPresent()) {
        NotificationType type =
            NotificationType.forNumber(((DeviceSession) optionalPayload.get()).notificationType);
        // Unrecognized type numbers fall back to UNKNOWN_NOTIFICATION_TYPE, the same way as in the
        // customizer and the interceptor.
        if (type == null) {
          type = NotificationType.UNKNOWN_NOTIFICATION_TYPE;
        }
        if (handlerMap.containsKey(type)) {
          handlerMap.get(type).onClicked();
        } else {
          // Unlike the customizer's formatted error string, this records a typed lifecycle event
          // together with the resolved NotificationType and the thread id.
          recorder.recordType(
              LifecycleEventsRecorder.LifecycleEventType.REMOTE_NOTIFICATION_UNSUPPORTED_TYPE,
              type,
              message.threadId);
        }
      }
    }
  }

  @Override
  public final Object onUpdated() {
    return Unit.INSTANCE;
  }

  @Override
  public final void onCreated(List<ChimeMessage> messages) {
    for (ChimeMessage message : messages) {
      // Creation, expiry and removal never parse the payload, so they are recorded even when the
      // payload is null or unreadable.
      recorder.record(message.threadId, "CREATED");
    }
  }

  @Override
  public final void onExpired(List<ChimeMessage> messages) {
    for (ChimeMessage message : messages) {
      recorder.record(message.threadId, "EXPIRED");
    }
  }

  @Override
  public final void onRemoved(List<ChimeMessage> messages) {
    for (ChimeMessage message : messages) {
      recorder.record(message.threadId, "REMOVED");
    }
  }

  @Override
  public final Object onReset() {
    return Unit.INSTANCE;
  }
}
