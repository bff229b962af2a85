/*
 * Builds and posts the app's notifications from a fixed catalogue of enum entries, each carrying
 * its channel, icon, title and body resources, flags, visibility, colour and an optional action
 * label. createBuilder applies the parts every entry shares, and buildTextNotification adds title,
 * ticker and body from resources. The pending, intent and message builders then add tap targets,
 * action buttons or caller-supplied text on top. raiseNotification (alias show) records a
 * lifecycle event, builds the pending form and posts it under the entry's id. The cancel methods
 * remove notifications by that same id, so posting and cancelling must agree on getId.
 */
package com.google.android.apps.userpanel.managers;

import static java.util.Objects.requireNonNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import unnamed.ExpandedTextStyle;
import unnamed.Inject;
import unnamed.NotificationBuilder;
import unnamed.PendingIntentHelper;

public class NotificationWrapper {
  public final Context context;
  public final NotificationManager notificationManager;
  public final LifecycleEventsRecorder lifecycleRecorder;
  /** The same recorder, under the name some callers use. */
  public final LifecycleEventsRecorder lifecycleEventsRecorder;

  /** The id distinguishes notification types. */
  public enum NotificationType {
    /**
     * Persistent entries get id 1 plus their ordinal, so each has its own slot; for example
     * PAUSED_STATE (ordinal 0) gets 1 and PAUSED_OVER_THRESHOLD (ordinal 9) gets 10.
     */
    PERSISTENT(1),
    /**
     * Every non-persistent entry shares id 2000, so posting one replaces whichever non-persistent
     * notification is showing, and a single cancel removes it.
     */
    NON_PERSISTENT(2000),
    /**
     * No entry in Notifications uses this type, so its id is reachable only through getId on the
     * type itself.
     */
    FOREGROUND_SERVICE(2001); // The foreground service notification id.

    private final int id;

    NotificationType(int id) {
      this.id = id;
    }

    public int getId() {
      return id;
    }
  }

  /**
   * Channel descriptors: createBuilder passes only the id string to the builder, while importance,
   * name and description resources are exposed through the getters below.
   */
  public enum NotificationChannels {
    APP_STATE(
        "appStateChannel",
        NotificationManager.IMPORTANCE_LOW,
        R.string.notification_channel_app_state_name,
        R.string.notification_channel_app_state_description),
    APP_SERVICE_RUNNING(
        "runningAppServiceChannel",
        NotificationManager.IMPORTANCE_LOW,
        R.string.notification_channel_service_running_name,
        R.string.notification_channel_service_running_description),
    ACTION_ITEMS(
        "actionItemsChannel",
        NotificationManager.IMPORTANCE_DEFAULT,
        R.string.notification_channel_action_items_name,
        R.string.notification_channel_action_items_description);

    private final String id;
    private final int importance;
    private final int nameResId;
    private final int descriptionResId;

    NotificationChannels(String id, int importance, int nameResId, int descriptionResId) {
      this.id = id;
      this.importance = importance;
      this.nameResId = nameResId;
      this.descriptionResId = descriptionResId;
    }

    public int getDescriptionResId() {
      return descriptionResId;
    }

    public String getId() {
      return id;
    }

    public int getImportance() {
      return importance;
    }

    public int getNameResId() {
      return nameResId;
    }
  }

  /**
   * Constants that omit the colour and action arguments get colour R.color.notification_color and no action;
   * actionResId 0 means no action button is added.
   */
  public enum Notifications {
    /**
     * FLAG_NO_CLEAR keeps this notification from being removed by a clear-all, so it goes away
     * only by id, as in cancelNotification or cancelStatusNotifications.
     */
    PAUSED_STATE(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_STATE,
        R.drawable.notification_paused_icon,
        R.string.notification_paused_state_title,
        R.string.notification_paused_state_text,
        Notification.FLAG_NO_CLEAR,
        Notification.VISIBILITY_PRIVATE),
    COMPLIANCE_RISK_WARNING(
        NotificationType.PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_compliance_risk_title,
        R.string.notification_compliance_risk_text,
        Notification.FLAG_NO_CLEAR,
        Notification.VISIBILITY_PRIVATE),
    /**
     * Flags 0 means the built notification ends up with no flags at all, because the pending and
     * message builders overwrite the flags wholesale.
     */
    NO_ACCOUNT(
        NotificationType.NON_PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_no_account_title,
        R.string.notification_no_account_text,
        0,
        Notification.VISIBILITY_PRIVATE),
    INVALID_PANELIST(
        NotificationType.NON_PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_invalid_panelist_title,
        R.string.notification_invalid_panelist_text,
        0,
        Notification.VISIBILITY_PRIVATE),
    CONNECTIVITY_PROBLEM(
        NotificationType.NON_PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.connection_problem_title,
        R.string.connection_problem_text,
        0,
        Notification.VISIBILITY_PRIVATE),
    ACCOUNT_REPROMPT(
        NotificationType.PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_account_reprompt_title,
        R.string.notification_account_reprompt_text,
        0,
        Notification.VISIBILITY_PRIVATE),
    /**
     * Entries using the full argument list get an action button labelled with the last resource,
     * and that button fires the same pending intent as a tap on the notification.
     */
    ACTIVATION_REQUIRED(
        NotificationType.PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_activation_required_title,
        R.string.notification_activation_required_text,
        0,
        Notification.VISIBILITY_PUBLIC,
        R.color.notification_color,
        R.string.notification_action_open),
    BROWSER_CHECK_IN_REQUIRED(
        NotificationType.PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_browser_check_in_title,
        R.string.notification_browser_check_in_text,
        0,
        Notification.VISIBILITY_PUBLIC,
        R.color.notification_color,
        R.string.notification_action_open),
    UPGRADE_REQUIRED(
        NotificationType.PERSISTENT,
        NotificationChannels.ACTION_ITEMS,
        R.drawable.notification_icon,
        R.string.notification_upgrade_required_title,
        R.string.notification_upgrade_required_text,
        0,
        Notification.VISIBILITY_PUBLIC,
        R.color.notification_color,
        R.string.notification_action_open),
    PAUSED_OVER_THRESHOLD(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_STATE,
        R.drawable.notification_icon,
        R.string.notification_paused_over_threshold_title,
        R.string.notification_paused_over_threshold_text,
        0,
        Notification.VISIBILITY_PUBLIC,
        R.color.notification_color,
        R.string.notification_action_open),
    /**
     * FLAG_ONGOING_EVENT marks this as an ongoing notification that stays up until it is cancelled
     * by id.
     */
    METERING_STATE_ACTIVE(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_STATE,
        R.drawable.notification_icon,
        R.string.notification_metering_active_title,
        R.string.notification_metering_active_text,
        Notification.FLAG_ONGOING_EVENT,
        Notification.VISIBILITY_PUBLIC),
    /**
     * Uses the full argument list only to switch to the paused colour; the trailing 0 keeps the
     * action button off.
     */
    METERING_STATE_PAUSE(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_STATE,
        R.drawable.notification_paused_icon,
        R.string.notification_metering_paused_title,
        R.string.notification_metering_paused_text,
        Notification.FLAG_ONGOING_EVENT,
        Notification.VISIBILITY_PUBLIC,
        R.color.notification_paused_color,
        0),
    METERING_STATE_ACTIVATION_REQUIRED(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_STATE,
        R.drawable.notification_icon,
        R.string.notification_metering_activation_title,
        R.string.notification_metering_activation_text,
        Notification.FLAG_ONGOING_EVENT,
        Notification.VISIBILITY_PUBLIC),
    /**
     * Content is -1 here; buildTextNotification never reads content for the running-service
     * channel, so only the title is looked up.
     */
    SIMPLE_LOGIN_RUNNING(
        NotificationType.NON_PERSISTENT,
        NotificationChannels.APP_SERVICE_RUNNING,
        R.drawable.notification_icon,
        R.string.notification_simple_login_running,
        -1,
        Notification.FLAG_ONGOING_EVENT,
        Notification.VISIBILITY_PRIVATE),
    DEBUG_FOREGROUND_ACTIVITY(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_SERVICE_RUNNING,
        R.drawable.notification_icon,
        -1,
        -1,
        0,
        0),
    DEBUG_INAPP_STORAGE(
        NotificationType.PERSISTENT,
        NotificationChannels.APP_SERVICE_RUNNING,
        R.drawable.notification_icon,
        -1,
        -1,
        0,
        0);

    private final NotificationType type;
    private final NotificationChannels channel;
    private final int icon;
    private final int titleResId;
    /** Body text of the notification; not shown on the running app service channel. */
    private final int contentResId;

    /**
     * Assigned over the built notification's flags in buildPendingNotification and
     * buildMessageNotification, replacing anything the builder set.
     */
    private final int flags;
    /**
     * Read directly by createBuilder, which the enclosing class may do despite the private
     * modifier.
     */
    private final int visibility;
    /**
     * Colour resource that createBuilder resolves through Context.getColor; the seven-argument
     * constructor fills in notification_color.
     */
    public final int colorResId;
    private final int actionResId;

    Notifications(
        NotificationType type,
        NotificationChannels channel,
        int icon,
        int titleResId,
        int contentResId,
        int flags,
        int visibility) {
      this(
          type, channel, icon, titleResId, contentResId, flags, visibility, R.color.notification_color, 0);
    }

    Notifications(
        NotificationType type,
        NotificationChannels channel,
        int icon,
        int titleResId,
        int contentResId,
        int flags,
        int visibility,
        int colorResId,
        int actionResId) {
      this.type = type;
      this.channel = channel;
      this.icon = icon;
      this.titleResId = titleResId;
      this.contentResId = contentResId;
      this.flags = flags;
      this.visibility = visibility;
      this.colorResId = colorResId;
      this.actionResId = actionResId;
    }

    /**
     * Returns the action label's string resource id; buildPendingNotification treats 0 as no
     * button.
     */
    public int getActionIndex() {
      return actionResId;
    }

    public NotificationChannels getChannel() {
      return channel;
    }

    public int getContentIndex() {
      return contentResId;
    }

    public int getFlags() {
      return flags;
    }

    public int getIcon() {
      return icon;
    }

    /**
     * Example: ACCOUNT_REPROMPT is persistent with ordinal 5, giving 1 + 5 = 6, while
     * CONNECTIVITY_PROBLEM is non-persistent and gets 2000 like its siblings. Persistent ids
     * follow declaration order, so inserting or reordering constants shifts them.
     */
    public int getId() {
      return type == NotificationType.PERSISTENT ? type.getId() + ordinal() : type.getId();
    }

    public int getTitleIndex() {
      return titleResId;
    }
  }

  /**
   * Each collaborator is null-checked, and the second recorder field points at the same checked
   * instance.
   */
  @Inject
  public NotificationWrapper(
      Context context,
      NotificationManager notificationManager,
      LifecycleEventsRecorder lifecycleRecorder) {
    this.context = requireNonNull(context);
    this.notificationManager = requireNonNull(notificationManager);
    this.lifecycleRecorder = requireNonNull(lifecycleRecorder);
    this.lifecycleEventsRecorder = lifecycleRecorder;
  }

  /**
   * Shared text path for the pending and intent builders: the title resource serves as both title
   * and ticker. Body text comes from the content resource except on the running-service channel,
   * whose entries carry -1 there.
   */
  private final NotificationBuilder buildTextNotification(Notifications notification) {
    NotificationBuilder notificationBuilder = createBuilder(notification);
    notificationBuilder.setContentTitle(context.getString(notification.getTitleIndex()));
    notificationBuilder.setTicker(context.getString(notification.getTitleIndex()));
    if (!notification.getChannel().equals(NotificationChannels.APP_SERVICE_RUNNING)) {
      notificationBuilder.setContentText(context.getString(notification.getContentIndex()));
    }
    return notificationBuilder;
  }

  /**
   * Uses caller-supplied title and body instead of the entry's resources; the ticker is the app
   * name, and the expanded text style shows the full body when the notification is expanded.
   */
  public final Notification buildMessageNotification(Notifications notification, String title, String body) {
    NotificationBuilder notificationBuilder = createBuilder(notification);
    notificationBuilder.setContentTitle(title);
    notificationBuilder.setTicker(context.getString(R.string.app_name));
    notificationBuilder.setContentText(body);

    ExpandedTextStyle messageStyle = new ExpandedTextStyle();
    messageStyle.bigText(body);
    notificationBuilder.setStyle(messageStyle);

    Notification pausedNotification = notificationBuilder.build();
    // This is an assignment, not an OR, so the entry's flags become the whole flag set of the
    // built notification.
    pausedNotification.flags = notification.getFlags();
    return pausedNotification;
  }

  /**
   * The action's icon comes from the caller; the tap itself opens nothing because no
   * content intent is set.
   */
  public final Notification buildIntentNotification(Notifications notification, Intent targetIntent, String actionTitle, int actionIconId) {
    // FLAG_ACTIVITY_NEW_TASK is set on the caller's own intent object, which the action's pending
    // intent then wraps, so the caller sees the flag afterwards.
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    NotificationBuilder notificationBuilder = buildTextNotification(notification);
    // The action button is the only tap target here; its pending intent is immutable, so the
    // sender cannot fill in parts of the intent.
    notificationBuilder.addAction(
        actionIconId,
        actionTitle,
        PendingIntentHelper.getActivityForAction(
            context,
            targetIntent,
            PendingIntent.FLAG_IMMUTABLE));
    return notificationBuilder.build();
  }

  /**
   * Wraps a copy of the caller's intent as an immutable activity pending intent, which serves as
   * the tap target and, when the entry has an action label, the action button. FLAG_UPDATE_CURRENT
   * replaces the extras of an existing matching pending intent, so reposting with new extras takes
   * effect.
   */
  public final Notification buildPendingNotification(Notifications notification, Intent targetIntent) {
    Intent secondaryIntent = new Intent(targetIntent);
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent pendingIntentLaunch =
        PendingIntentHelper.getActivity(
            context,
            secondaryIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    NotificationBuilder notificationBuilder = buildTextNotification(notification);
    notificationBuilder.contentIntent = pendingIntentLaunch;
    // Example: ACTIVATION_REQUIRED carries notification_action_open, so it gets a button with that
    // label and icon 0, while PAUSED_STATE carries 0 and gets none.
    if (notification.getActionIndex() != 0) {
      notificationBuilder.addAction(
          0, context.getString(notification.getActionIndex()), pendingIntentLaunch);
    }

    Notification pausedNotification = notificationBuilder.build();
    // Same wholesale flag replacement as in buildMessageNotification, so an entry's FLAG_NO_CLEAR
    // or FLAG_ONGOING_EVENT is what the posted notification carries.
    pausedNotification.flags = notification.getFlags();
    return pausedNotification;
  }

  public final void cancelNotification(Notifications notification) {
    // For a non-persistent entry this cancels id 2000, removing whichever non-persistent
    // notification is currently shown, not necessarily this one.
    notificationManager.cancel(notification.getId());
  }

  public final void cancelNonPersistentNotifications() {
    // The event detail is the type name rather than an entry, since the shared id cannot tell
    // entries apart.
    lifecycleRecorder.recordDetailedEvent(
        LifecycleEventsRecorder.LifecycleEventType.NOTIFICATION_CANCELLED,
        NotificationType.NON_PERSISTENT.toString());
    notificationManager.cancel(NotificationType.NON_PERSISTENT.getId());
  }

  /**
   * Posts the given notification.
   *
   * @param id The notification id
   * @param alert The notification to post, built by the calling class.
   */
  public final void postNotification(int id, Notification alert) {
    notificationManager.notify(id, alert);
  }

  public final void raiseNotification(Notifications notification, Intent notificationIntent) {
    // The event is recorded before building, so it is logged even if building or posting then
    // fails.
    lifecycleRecorder.recordDetailedEvent(
        LifecycleEventsRecorder.LifecycleEventType.NOTIFICATION_RAISED, notification.toString());
    Notification notificationObject = buildPendingNotification(notification, notificationIntent);
    // Posting under an id that is already showing replaces that notification.
    postNotification(notification.getId(), notificationObject);
  }

  /**
   * Common first step of every builder: it sets channel, resolved colour, small icon and
   * lock-screen visibility from the entry, and callers add text and intents afterwards.
   */
  private final NotificationBuilder createBuilder(Notifications notification) {
    NotificationBuilder notificationBuilder =
        new NotificationBuilder(context, notification.getChannel().getId());
    notificationBuilder.color = context.getColor(notification.colorResId);
    notificationBuilder.setSmallIcon(notification.getIcon());
    notificationBuilder.visibility = notification.visibility;
    return notificationBuilder;
  }

  /** Name used by the callers for {@link #buildIntentNotification}. */
  public final Notification buildNotification(Notifications notification, Intent targetIntent, String actionTitle, int actionIconId) {
    return buildIntentNotification(notification, targetIntent, actionTitle, actionIconId);
  }

  /** Name used by the callers for {@link #raiseNotification}. */
  public final void show(Notifications notification, Intent notificationIntent) {
    raiseNotification(notification, notificationIntent);
  }

  /** Cancels the paused and warning notices; the ongoing state notification stays. */
  public final void cancelStatusNotifications() {
    // Cancels ids 1, 2 and 10; the METERING_STATE_* entries and the shared non-persistent slot are
    // left untouched.
    cancelNotification(Notifications.PAUSED_STATE);
    cancelNotification(Notifications.COMPLIANCE_RISK_WARNING);
    cancelNotification(Notifications.PAUSED_OVER_THRESHOLD);
  }
}
