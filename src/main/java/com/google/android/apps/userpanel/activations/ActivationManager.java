package com.google.android.apps.userpanel.activations;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.services.NotificationScheduledReceiver;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import unnamed.ComponentScope;
import unnamed.Inject;
import unnamed.PendingIntentHelper;

/**
 * Holds the activation tasks (permissions and settings the panelist must grant), tells which are
 * still to do, and schedules the reminder notification for them.
 */
@ComponentScope
public class ActivationManager {
  /** Tasks in their display order. */
  public static final Comparator<RequestedTask> TASK_COMPARATOR =
      Comparator.comparingInt(RequestedTask::getSortOrder);

  public final Set<ActivationManagerChangeListener> listeners = new CopyOnWriteArraySet<>();
  /** Opens the screen where the tasks are done. */
  public final Intent activationIntent;
  public final SharedPreferences prefs;
  public final LogHelper logHelper;
  private final Context context;
  private final Set<RequestedTask> tasks;
  private final AlarmManager alarmManager;

  @Inject
  public ActivationManager(
      Context context,
      Set<RequestedTask> tasks,
      @Annotations.ActivationActivityComponent ComponentName activationActivityComponent,
      SharedPreferences prefs,
      AlarmManager alarmManager,
      LogHelper logHelper) {
    this.context = context;
    this.tasks = tasks;
    this.activationIntent = new Intent().setComponent(activationActivityComponent);
    this.prefs = prefs;
    this.alarmManager = alarmManager;
    this.logHelper = logHelper;
  }

  public Set<RequestedTask> getAllTasks() {
    return tasks;
  }

  /** The available tasks not done yet, in display order. */
  public List<RequestedTask> getRequestedTasks() {
    List<RequestedTask> requested = new ArrayList<>();
    for (RequestedTask task : tasks) {
      if (task.isAvailable()
          && task.getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
        requested.add(task);
      }
    }
    Collections.sort(requested, TASK_COMPARATOR);
    return requested;
  }

  public List<RequestedTask> getPendingTasks() {
    return getRequestedTasks();
  }

  public RequestedTask.RequestedTaskStatus getActivationStatus() {
    return getRequestedTasks().isEmpty()
        ? RequestedTask.RequestedTaskStatus.ENABLED
        : RequestedTask.RequestedTaskStatus.NOT_ENABLED;
  }

  /** Hours between reminders, as the server last set it. */
  public long getNotifyFrequency() {
    return prefs.getLong("notifyPrefs", Constants.DEFAULT_ACTIVATION_NOTIFY_FREQUENCY);
  }

  /** Reminds every frequencyHours hours, first after one period, while tasks are to do. */
  public void scheduleActivationNotifications(long frequencyHours) {
    long intervalMillis = TimeUnit.HOURS.toMillis(frequencyHours);
    alarmManager.setInexactRepeating(
        AlarmManager.ELAPSED_REALTIME,
        SystemClock.elapsedRealtime() + intervalMillis,
        intervalMillis,
        reminderIntent());
  }

  public void cancelActivationNotifications() {
    PendingIntent reminder = reminderIntent();
    alarmManager.cancel(reminder);
    reminder.cancel();
  }

  /** No reminders while metering is paused. */
  public void onPause() {
    cancelActivationNotifications();
  }

  void notifyListeners() {
    for (ActivationManagerChangeListener listener : listeners) {
      listener.onActivationChanged();
    }
  }

  private PendingIntent reminderIntent() {
    Intent intent =
        new Intent(NotificationWrapper.Notifications.ACTIVATION_REQUIRED.name())
            .setComponent(new ComponentName(context, NotificationScheduledReceiver.class));
    return PendingIntentHelper.getBroadcast(
        context, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
