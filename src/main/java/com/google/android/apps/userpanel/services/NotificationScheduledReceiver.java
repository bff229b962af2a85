/*
 * Handles scheduled notification broadcasts whose action string is the name of a Notifications
 * constant. After injection, the action is checked for null or empty and then parsed with
 * Enum.valueOf; unknown names are logged and dropped. Only ACTIVATION_REQUIRED is acted on. If
 * pending activation tasks exist, it records a lifecycle event, may swap in a more specific
 * notification type, and raises that notification with the activation intent. Every other parsed
 * type is only logged.
 */
package com.google.android.apps.userpanel.services;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activations.RequestedTask;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.NotificationWrapper.Notifications;
import com.google.android.apps.userpanel.util.LogHelper;

import j$.util.Objects;

import java.util.List;

import unnamed.DeviceCapability;
import unnamed.Inject;
import unnamed.ItemMatcher;
import unnamed.PlayServicesPreconditions;

/** BroadcastReceiver for scheduled notifications. */
public class NotificationScheduledReceiver extends Hilt_NotificationScheduledReceiver {

  @Inject public LogHelper logHelper;
  @Inject public NotificationWrapper notificationWrapper;
  @Inject public ActivationManager activationManager;
  @Inject public LifecycleEventsRecorder lifecycleEvents;

  /**
   * Matches a task whose type equals the latest-upgrade capability. Objects.equals also accepts a
   * null task type without throwing.
   */
  private static final ItemMatcher<RequestedTask> upgradeInstalledFilter =
      new ItemMatcher<RequestedTask>() {
        @Override
        public boolean matches(RequestedTask item) {
          return Objects.equals(item.getTaskType(), DeviceCapability.LATEST_UPGRADE_INSTALLED);
        }
      };

  /**
   * Matches a task whose sort order is exactly 3 and whose status is NOT_ENABLED.
   */
  private static final ItemMatcher<RequestedTask> browserCheckInFilter =
      new ItemMatcher<RequestedTask>() {
        @Override
        public boolean matches(RequestedTask item) {
          return item.getSortOrder() == 3
              && item.getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED;
        }
      };

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    String action = intent.getAction();

    // Checked first because Enum.valueOf throws NullPointerException for a null name rather than
    // IllegalArgumentException.
    if (PlayServicesPreconditions.isNullOrEmpty(action)) {
      logHelper.logInfo("Empty or null action in NotificationScheduledReceiver");
      return;
    }

    Notifications type;

    try {
      // The match is exact and case-sensitive: "ACTIVATION_REQUIRED" parses, while
      // "activation_required" throws and is logged as unknown.
      type = Enum.valueOf(Notifications.class, action);
    } catch (IllegalArgumentException iae) {
      logHelper.logInfo("Unknown action %s", action);
      return;
    }

    logHelper.logInfo("Received notification %s", type.toString());

    switch (type) {
      case ACTIVATION_REQUIRED:
        logHelper.logInfo("activation required notification received");
        List<RequestedTask> requestedTasks = activationManager.getPendingTasks();
        // With no pending tasks, nothing is recorded or raised.
        if (!requestedTasks.isEmpty()) {
          lifecycleEvents.recordEvent(
              LifecycleEventsRecorder.LifecycleEventType.ACTIVATION_NOTIFICATION_RAISED);
          // The upgrade check runs first, so it wins when both filters match. If neither matches,
          // ACTIVATION_REQUIRED itself is raised.
          if (ItemMatcher.anyMatch(requestedTasks, upgradeInstalledFilter)) {
            type = Notifications.UPGRADE_REQUIRED;
          } else if (ItemMatcher.anyMatch(requestedTasks, browserCheckInFilter)) {
            type = Notifications.BROWSER_CHECK_IN_REQUIRED;
          }
          notificationWrapper.raiseNotification(type, activationManager.activationIntent);
        }
        break;
      default:
        logHelper.logInfo("%s notification type is not configured in the scheduled service",
            type.toString());
        break;
    }
  }
}
