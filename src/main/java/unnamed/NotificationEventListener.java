/*
 * Callback interface. onPosted gets the platform's StatusBarNotification, action and reply methods
 * get a RequestHeader with the affected ChimeMessage, action methods also get the
 * NotificationAction and a Bundle, list methods get every affected message, and the registration,
 * sync, update and reset methods take nothing and return Object.
 */
package unnamed;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.List;

/** Told by the push library of what happens to the threads and to the registration. */
public interface NotificationEventListener {
  void onPosted(StatusBarNotification statusBarNotification);

  void onActionStarted(
      RequestHeader requestHeader, ChimeMessage message, NotificationAction action, Bundle data);

  void onActionFinished(
      RequestHeader requestHeader, ChimeMessage message, NotificationAction action, Bundle data);

  void onBatchAction(RequestHeader requestHeader, List<ChimeMessage> messages, Bundle data);

  void onTextReply(RequestHeader requestHeader, ChimeMessage message, String reply);

  Object onRegistered();

  Object onUnregistered();

  Object onSynced();

  void onThreadsClicked(List<ChimeMessage> messages);

  Object onUpdated();

  void onCreated(List<ChimeMessage> messages);

  void onExpired(List<ChimeMessage> messages);

  void onRemoved(List<ChimeMessage> messages);

  Object onReset();
}
