/*
 * Declares the callback for payloads that are handled without being shown, keyed by the thread
 * they came from.
 */
package com.google.android.apps.userpanel.notifications.chime;

import unnamed.DeviceSession;

/** Handles the payloads of a notification type that are acted on without showing a notification. */
public interface SilentNotificationHandler {
  void handle(String threadId, DeviceSession payload);
}
