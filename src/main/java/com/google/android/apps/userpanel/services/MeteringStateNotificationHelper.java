/*
 * Keeps user-visible state in step with MeteringStateManager. Paused and over-threshold
 * notifications are raised or cancelled from the current state, the ongoing notification is
 * refreshed through MeteringStateWorkManager, and any placed widgets get a forced-update
 * broadcast. Failure and disconnected notices are removed only when the notification shown under
 * their id carries their own title, because other notices share that id. Every raised notification
 * uses returnToMainIntent as its intent.
 */
package com.google.android.apps.userpanel.services;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.NotificationWrapper.Notifications;

import unnamed.Inject;

/**
 * Keeps the notifications, the ongoing notification and the widget in line with the metering
 * state.
 */
public class MeteringStateNotificationHelper {
  public final Context context;
  public final NotificationWrapper notificationWrapper;
  public final SharedPreferences meteringStatsPrefs;
  public final Intent returnToMainIntent;
  private final MeteringStateManager meteringStateManager;
  private final MeteringStateWorkManager meteringStateWorkManager;

  @Inject
  public MeteringStateNotificationHelper(
      Context context,
      NotificationWrapper notificationWrapper,
      @Annotations.MeteringStatsPrefs SharedPreferences meteringStatsPrefs,
      @Annotations.ReturnToMain Intent returnToMainIntent,
      MeteringStateManager meteringStateManager,
      MeteringStateWorkManager meteringStateWorkManager) {
    this.context = context;
    this.notificationWrapper = notificationWrapper;
    this.meteringStatsPrefs = meteringStatsPrefs;
    this.returnToMainIntent = returnToMainIntent;
    this.meteringStateManager = meteringStateManager;
    this.meteringStateWorkManager = meteringStateWorkManager;
  }

  /** Warns once the pause has lasted past the server's threshold. */
  public void checkComplianceRisk() {
    if (meteringStateManager.shouldShowPauseWarning()) {
      notificationWrapper.raiseNotification(Notifications.PAUSED_OVER_THRESHOLD, returnToMainIntent);
    }
  }

  /**
   * Shows the paused notification while paused and removes it otherwise, then updates the ongoing
   * notification and the widgets.
   */
  public void refreshStateNotifications() {
    if (meteringStateManager.isInState(MeteringStateManager.MeteringState.PAUSED)) {
      notificationWrapper.raiseNotification(Notifications.PAUSED_STATE, returnToMainIntent);
    } else {
      // Leaving the paused state clears both the paused notice and the over-threshold warning, so
      // the warning does not remain after a resume.
      notificationWrapper.cancelNotification(Notifications.PAUSED_STATE);
      notificationWrapper.cancelNotification(Notifications.PAUSED_OVER_THRESHOLD);
    }
    // Refreshed in every state, after the paused notice has been set or cleared.
    meteringStateWorkManager.updateStateNotification();
    ComponentName widget = new ComponentName(context, MeteringStateWidgetProvider.class);
    AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
    // AppWidgetManager.getInstance can return null where widgets are not supported; the empty
    // array then skips the broadcast.
    int[] widgetIds = widgetManager == null ? new int[0] : widgetManager.getAppWidgetIds(widget);
    if (widgetIds.length > 0) {
      // Sent explicitly to the widget provider with the ids of all its placed instances so each
      // one redraws; with no widget placed, nothing is sent.
      context.sendBroadcast(
          new Intent("com.google.android.apps.userpanel.ACTION_WIDGET_FORCE_UPDATE")
              .setComponent(widget)
              .putExtra("extraMeteringStateWidgetKey", true)
              .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds));
    }
  }

  /** The check failed; only a check the user asked for tells them. */
  public void showFailureNotification(boolean isInteractive) {
    if (isInteractive) {
      notificationWrapper.raiseNotification(Notifications.CONNECTIVITY_PROBLEM, returnToMainIntent);
    }
  }

  public void dismissDisconnectedNotification() {
    dismissIfShown(Notifications.NO_ACCOUNT);
  }

  public void dismissFailureNotification() {
    dismissIfShown(Notifications.CONNECTIVITY_PROBLEM);
  }

  /**
   * Non-persistent notifications share one id, so the notification is cancelled only while it is
   * the one shown there (its title tells), leaving e.g. an invalid-panelist notice in place.
   */
  private void dismissIfShown(Notifications notification) {
    // The title is resolved in the current locale and compared as text, so a notification with the
    // same id but another title is left alone.
    String title = context.getString(notification.getTitleIndex());
    for (StatusBarNotification shown :
        notificationWrapper.notificationManager.getActiveNotifications()) {
      // String.valueOf turns a missing title into the text "null", which does not match an
      // ordinary title, so such a notification is kept.
      if (shown.getId() == notification.getId()
          && title.equals(String.valueOf(shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) {
        // Each active match triggers a cancel by id; several matches only repeat the cancel of the
        // same id.
        notificationWrapper.cancelNotification(notification);
      }
    }
  }
}
