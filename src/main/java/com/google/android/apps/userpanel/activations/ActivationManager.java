/*
 * Gathers the app's own tasks, injected at construction, and the server-defined tasks kept in
 * components into one view, and works out from it which tasks are still to do and an overall
 * status. getAllTasks feeds getPendingTasks, which getRequestedTasks, getTasks and
 * getActivationStatus build on, so every status query recomputes from each task's current
 * isAvailable and getStatus answers; nothing is cached. Reminders are one repeating alarm that
 * broadcasts to NotificationScheduledReceiver, and scheduling and cancelling both rebuild its
 * PendingIntent through reminderIntent. Registered listeners are told of changes by
 * notifyListeners, called directly from enableAll or through
 * ActivationManager$$ExternalSyntheticLambda1.
 */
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
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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

  /**
   * A CopyOnWriteArraySet, so notifyListeners iterates a snapshot: a listener may add or remove
   * listeners inside onActivationChanged without a ConcurrentModificationException, and adding the
   * same listener twice keeps one entry.
   */
  public final Set<ActivationManagerChangeListener> listeners = new CopyOnWriteArraySet<>();
  /** Opens the screen where the tasks are done. */
  public final Intent activationIntent;
  /**
   * Holds the reminder period under the key notifyPrefs, which getNotifyFrequency reads; nothing
   * in this class writes it.
   */
  public final SharedPreferences prefs;
  public final LogHelper logHelper;
  /** Builds the tasks of the server's generic messages. */
  public final GenericMessageComponentFactory componentFactory;
  /** The server-defined tasks (GenericMessageComponent) by message id. */
  public final Map<String, RequestedTask> components = new ConcurrentHashMap<>();
  /**
   * messageComponents and secondaryComponentsById are the same map object as components, not
   * copies, so a put through any of the three names is seen through all of them and by
   * getAllTasks.
   */
  public final Map<String, RequestedTask> messageComponents = components;
  public final Map<String, RequestedTask> secondaryComponentsById = components;
  /** The app's own tasks by action key. */
  public final Map<String, RequestedTask> primaryComponentsById = new HashMap<>();
  private final Context context;
  /**
   * The injected set of the app's own tasks; getAllTasks reads it again on every call.
   */
  private final Set<RequestedTask> tasks;
  private final AlarmManager alarmManager;

  @Inject
  public ActivationManager(
      Context context,
      Set<RequestedTask> tasks,
      @Annotations.ActivationActivityComponent ComponentName activationActivityComponent,
      @Annotations.ActivationManagerPrefs SharedPreferences prefs,
      AlarmManager alarmManager,
      LogHelper logHelper,
      GenericMessageComponentFactory componentFactory) {
    this.context = context;
    this.tasks = tasks;
    // An explicit intent that names only the component; it carries no action or extras.
    this.activationIntent = new Intent().setComponent(activationActivityComponent);
    this.prefs = prefs;
    this.alarmManager = alarmManager;
    this.logHelper = logHelper;
    this.componentFactory = componentFactory;
    for (RequestedTask task : tasks) {
      // Keyed by getActionKey. If two injected tasks share a key, the one iterated later replaces
      // the earlier one in this map, though both stay in tasks.
      primaryComponentsById.put(task.getActionKey(), task);
    }
  }

  /** The app's tasks and the server's, in no order. */
  public Set<RequestedTask> getAllTasks() {
    // The LinkedHashSet keeps the app's tasks first, in the injected set's iteration order, then
    // the server's tasks; a server task equal to an app task is kept only once.
    Set<RequestedTask> all = new LinkedHashSet<>(tasks);
    all.addAll(components.values());
    return all;
  }

  /** The available tasks not done yet, in display order. */
  public Set<RequestedTask> getRequestedTasks() {
    // The list is already sorted, and the LinkedHashSet keeps that order while giving callers a
    // Set.
    return new LinkedHashSet<>(getPendingTasks());
  }

  public Set<RequestedTask> getTasks() {
    return getRequestedTasks();
  }

  public List<RequestedTask> getPendingTasks() {
    List<RequestedTask> requested = new ArrayList<>();
    for (RequestedTask task : getAllTasks()) {
      // A task counts only when both hold. For example, an available task that is already ENABLED
      // is left out, and so is a NOT_ENABLED task that is not available.
      if (task.isAvailable()
          && task.getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
        requested.add(task);
      }
    }
    // Sorts by getSortOrder, lowest first. Collections.sort is stable, so tasks with equal sort
    // orders keep their getAllTasks order.
    Collections.sort(requested, TASK_COMPARATOR);
    return requested;
  }

  public RequestedTask.RequestedTaskStatus getActivationStatus() {
    // ENABLED exactly when no task is pending, which includes the case of having no tasks at all.
    return getRequestedTasks().isEmpty()
        ? RequestedTask.RequestedTaskStatus.ENABLED
        : RequestedTask.RequestedTaskStatus.NOT_ENABLED;
  }

  public RequestedTask.RequestedTaskStatus getOverallStatus() {
    return getActivationStatus();
  }

  /** Hours between reminders, as the server last set it. */
  public long getNotifyFrequency() {
    // Falls back to DEFAULT_ACTIVATION_NOTIFY_FREQUENCY when nothing is stored under notifyPrefs.
    return prefs.getLong("notifyPrefs", Constants.DEFAULT_ACTIVATION_NOTIFY_FREQUENCY);
  }

  /** Reminds every frequencyHours hours, first after one period, while tasks are to do. */
  public void scheduleActivationNotifications(long frequencyHours) {
    // For example, 24 hours gives 86,400,000 ms, used both as the delay before the first reminder
    // and as the repeat interval.
    long intervalMillis = TimeUnit.HOURS.toMillis(frequencyHours);
    // ELAPSED_REALTIME counts time since boot, sleep included, but does not wake the device, and
    // setInexactRepeating lets the system shift deliveries so it can batch them. Scheduling again
    // with an equal PendingIntent replaces the earlier alarm instead of adding a second one.
    alarmManager.setInexactRepeating(
        AlarmManager.ELAPSED_REALTIME,
        SystemClock.elapsedRealtime() + intervalMillis,
        intervalMillis,
        reminderIntent());
  }

  public void cancelActivationNotifications() {
    // Rebuilt with the same action, receiver and flags used when scheduling, which is how this
    // cancel refers to the alarm that was set.
    PendingIntent reminder = reminderIntent();
    alarmManager.cancel(reminder);
    // Also cancels the PendingIntent token itself, not only the alarm that holds it.
    reminder.cancel();
  }

  /** The reminder period a new activation request uses. */
  public long getActivationRequest() {
    // Returns the stored frequency, in hours, unchanged.
    return getNotifyFrequency();
  }

  /** Reminds of the pending tasks every frequencyHours hours. */
  public void requestActivation(long frequencyHours) {
    scheduleActivationNotifications(frequencyHours);
  }

  public void cancelActivationRequest() {
    cancelActivationNotifications();
  }

  /** All tasks are done: no more reminders, and the listeners hear of it. */
  public void enableAll() {
    // Reminders stop before the listeners are told, so a listener that checks state does so after
    // the cancellation.
    cancelActivationRequest();
    notifyListeners();
  }

  /** No reminders while metering is paused. */
  public void onPause() {
    // A later requestActivation or scheduleActivationNotifications call starts the reminders
    // again.
    cancelActivationNotifications();
  }

  /**
   * Package-private; called by enableAll and by ActivationManager$$ExternalSyntheticLambda1.
   * Listeners run one after another on the calling thread.
   */
  void notifyListeners() {
    for (ActivationManagerChangeListener listener : listeners) {
      listener.onActivationChanged();
    }
  }

  private PendingIntent reminderIntent() {
    // The action is the enum constant's name, and the explicit component sends the broadcast only
    // to NotificationScheduledReceiver.
    Intent intent =
        new Intent(NotificationWrapper.Notifications.ACTIVATION_REQUIRED.name())
            .setComponent(new ComponentName(context, NotificationScheduledReceiver.class));
    // FLAG_UPDATE_CURRENT keeps one PendingIntent for this intent and updates its extras, and
    // FLAG_IMMUTABLE stops other holders from filling in the intent when they send it.
    return PendingIntentHelper.getBroadcast(
        context, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
