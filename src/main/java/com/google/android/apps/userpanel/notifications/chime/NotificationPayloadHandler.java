package com.google.android.apps.userpanel.notifications.chime;

import unnamed.DeviceSession;
import unnamed.InterceptResult;
import unnamed.NotificationBuilder;

/**
 * {@code NotificationPayloadHandler} handles the payloads of one notification type at each stage of
 * a Chime thread: interception, building of the notification and clicks.
 */
public interface NotificationPayloadHandler {
  /** {@code populate} customizes the content of the Chime notification through its builder. */
  void populate(String threadId, DeviceSession payload, NotificationBuilder notificationBuilder);

  /**
   * {@code intercept} is called from {@code ChimeThreadInterceptor#intercept} and returns the
   * {@code InterceptResult} for the thread.
   */
  InterceptResult intercept(String threadId, DeviceSession payload);

  /** {@code onClicked} is called when the thread's notification is clicked. */
  void onClicked();
}
