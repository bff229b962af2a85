/*
 * Builds the ongoing foreground notification that shows whether metering is paused or active, and
 * posts it under the foreground-service notification id. The constructor needs only a Context
 * because it pulls both of its dependencies from a Hilt singleton entry point. call() reads the
 * paused state and builds a notification whose action does the opposite: resume when paused, pause
 * otherwise. The nested Worker wraps a new task for the work framework, so each run of the work
 * repeats the entry point lookup.
 */
package com.google.android.apps.userpanel.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.network.Task;
import com.google.android.apps.userpanel.network.TaskWorker;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

public class MeteringStateTask implements Task {

  /**
   * Resolved once at class load, so every run of the task posts under this same id.
   */
  private static final int foregroundNotificationId =
      NotificationWrapper.NotificationType.FOREGROUND_SERVICE.getId();

  private final MeteringStateNotificationUtils notificationUtils;
  private final NotificationWrapper notificationWrapper;

  public MeteringStateTask(Context context) {
    // EntryPoints.get finds the singleton component through the given context, which is why the
    // Worker constructor can build the task from its context alone.
    MeteringStateSingletonEntryPoint meteringStateEntryPoint =
        EntryPoints.get(context, MeteringStateSingletonEntryPoint.class);
    this.notificationUtils = meteringStateEntryPoint.getNotificationUtils();
    this.notificationWrapper = meteringStateEntryPoint.getNotificationWrapper();
  }

  @Override
  public Object call() {
    Notification notification;
    // Only PAUSED gets the resume action; every other state, not just active ones, falls to the
    // else branch with the active notification and a pause action.
    if (notificationUtils.meteringState.isInState(MeteringState.PAUSED)) {
      NotificationWrapper utilsWrapper = notificationUtils.notificationWrapper;
      Intent resumeIntent =
          MeteringServiceHelper.createIntent(notificationUtils.context, "actionResume");
      notification =
          utilsWrapper.buildNotification(
              NotificationWrapper.Notifications.METERING_STATE_PAUSE,
              resumeIntent,
              utilsWrapper.context.getString(R.string.notification_action_resume),
              R.drawable.notification_action_resume_icon);
    } else {
      NotificationWrapper utilsWrapper = notificationUtils.notificationWrapper;
      Intent pauseIntent =
          MeteringServiceHelper.createIntent(notificationUtils.context, "actionPause");
      notification =
          utilsWrapper.buildNotification(
              NotificationWrapper.Notifications.METERING_STATE_ACTIVE,
              pauseIntent,
              utilsWrapper.context.getString(R.string.notification_action_pause),
              R.drawable.notification_action_pause_icon);
    }

    // The notification is built with the wrapper held by the notification utils, but posted with
    // the wrapper obtained from the entry point.
    notificationWrapper.postNotification(foregroundNotificationId, notification);

    return Task.TaskResult.SUCCESS;
  }

  /** Hilt entry point providing the dependencies of this task. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface MeteringStateSingletonEntryPoint {

    MeteringStateNotificationUtils getNotificationUtils();
    NotificationWrapper getNotificationWrapper();
  }

  /** Worker that runs this task. */
  public static class Worker extends TaskWorker {

    public Worker(Context context, WorkerParameters workerParams) {
      // A new task, and so a new entry point lookup, is created for every worker instance.
      super(new MeteringStateTask(context), context, workerParams);
    }
  }
}
