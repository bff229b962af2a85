package com.google.android.apps.userpanel.simplelogin;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Joiner;
import unnamed.PendingIntentHelper;
import unnamed.Splitter;
import unnamed.gtu;
import unnamed.Inject;

/**
 * SimpleLoginRouterIdSynchronizer keeps track of in flight SimpleLogin router ids and schedules an
 * alarm to check them.
 */
public class SimpleLoginRouterIdSynchronizer {

  private static final Joiner COMMA_JOINER;
  private static final Splitter COMMA_SPLITTER = Splitter.on(',').omitEmptyStrings();

  private static final String SHARED_PREF_KEY_ROUTER_ID_CHECK = "slrim_inflight";

  /**
   * 5 minutes, that is 300000 ms.
   */
  private static final long RETRY_DELAY_MS = TimeUnit.MINUTES.toMillis(5);

  /**
   * This is public so callers can hold the same monitor around a read-modify-write of the stored
   * in-flight list.
   */
  public static final Object LOCK = new Object();

  static {
    Joiner commaJoiner = Joiner.on(",");
    COMMA_JOINER = new gtu(commaJoiner, commaJoiner);
  }

  private final AlarmManager alarmManager;
  public final LifecycleEventsRecorder eventRecorder;
  public final LogHelper logHelper;
  public final MeteringStateManager meteringStateManager;
  public final SharedPreferences prefs;
  public final SimpleLoginWorkManager workManager;
  public final Context context;

  @Inject
  public SimpleLoginRouterIdSynchronizer(
      Context context,
      AlarmManager alarmManager,
      Clock clock,
      LifecycleEventsRecorder eventRecorder,
      LogHelper logHelper,
      @Annotations.SimpleLoginPrefs SharedPreferences prefs,
      MeteringStateManager meteringStateManager,
      SimpleLoginWorkManager workManager) {
    this.alarmManager = checkNotNull(alarmManager);
    this.context = checkNotNull(context);
    checkNotNull(clock);
    this.eventRecorder = checkNotNull(eventRecorder);
    this.logHelper = checkNotNull(logHelper);
    this.prefs = checkNotNull(prefs);
    this.meteringStateManager = checkNotNull(meteringStateManager);
    this.workManager = checkNotNull(workManager);
    // When first instantiated ensure an alarm to check in flight router ids is pending.
    synchronized (LOCK) {
      // The check and the scheduling happen under LOCK so they cannot interleave with
      // removeInflightRouterId cancelling the alarm.
      if (hasInflightRouterIds() && !isCheckScheduled()) {
        scheduleCheck();
      }
    }
  }

  public static String withLogPrefix(String message) {
    return "SLS: " + message;
  }

  private PendingIntent buildCheckPendingIntent() {
    Intent intent = buildCheckIntent();
    // The component and action are always the same, so each call matches the same PendingIntent.
    // That is what lets the cancel in scheduleCheck and the lookup in isCheckScheduled find the
    // pending alarm.
    return PendingIntentHelper.getBroadcast(
        context, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private Intent buildCheckIntent() {
    Intent intent = new Intent(context, SimpleLoginRequiredReceiver.class);
    intent.setAction("com.google.android.apps.userpanel.ACTION_SIMPLE_LOGIN_ROUTER_ID_CHECK");
    return intent;
  }

  public final List<String> getInflightRouterIds() {
    // A missing key yields an empty mutable list, and callers modify the returned list.
    if (!prefs.contains(SHARED_PREF_KEY_ROUTER_ID_CHECK)) {
      return new ArrayList<>();
    }
    String routerIds = prefs.getString(SHARED_PREF_KEY_ROUTER_ID_CHECK, "");
    // The ids are stored as one comma-joined string; for example "a,b" reads back as [a, b]. An id
    // that contains a comma would split into two.
    return new ArrayList<>(COMMA_SPLITTER.splitToList(routerIds));
  }

  public final void saveInflightRouterIds(List<String> routerIds) {
    // An empty list removes the key entirely, so hasInflightRouterIds then returns false.
    if (routerIds.isEmpty()) {
      prefs.edit().remove(SHARED_PREF_KEY_ROUTER_ID_CHECK).apply();
    } else {
      // apply updates the in-memory preferences at once and writes to disk later, so a following
      // getInflightRouterIds already sees the new value.
      prefs.edit().putString(SHARED_PREF_KEY_ROUTER_ID_CHECK, COMMA_JOINER.join(routerIds)).apply();
    }
  }

  /**
   * Schedules an alarm to check the simple login router ids. The current alarm is cancelled and
   * then rescheduled for {@code RETRY_DELAY_MS} from the current time.
   */
  public final void scheduleCheck() {
    PendingIntent pendingIntent = buildCheckPendingIntent();
    // Cancel the prior intent.
    alarmManager.cancel(pendingIntent);
    // Schedule for new PI.
    long triggerAt = SystemClock.elapsedRealtime() + RETRY_DELAY_MS;
    // ELAPSED_REALTIME does not wake the device, so the alarm is delivered at or after the trigger
    // time once the device is awake.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
  }

  /** Returns true if there are any in flight router ids that have not yet been confirmed. */
  final boolean hasInflightRouterIds() {
    List<String> inflightRouterIds = getInflightRouterIds();
    return !inflightRouterIds.isEmpty();
  }

  /** Returns true if an alarm to check inflight router ids has been scheduled. */
  final boolean isCheckScheduled() {
    Intent intent = buildCheckIntent();
    PendingIntent pendingIntent =
        PendingIntentHelper.getBroadcast(
            context, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
    // FLAG_NO_CREATE returns null when no matching PendingIntent exists. After
    // removeInflightRouterId cancels it, this returns false.
    return pendingIntent != null;
  }

  /**
   * Removes a router id from the in flight set.
   *
   * <p>If there are no more in flight router ids the pending intent to check for non confirmed
   * router ids will be cancelled.
   *
   * @return true if the pending intent was cancelled.
   */
  final boolean removeInflightRouterId(String routerId) {
    synchronized (LOCK) {
      List<String> routerIds = getInflightRouterIds();
      // List.remove drops only the first occurrence of a duplicated id.
      if (routerIds.remove(routerId)) {
        saveInflightRouterIds(routerIds);
        if (!hasInflightRouterIds()) {
          PendingIntent pendingIntent = buildCheckPendingIntent();
          alarmManager.cancel(pendingIntent);
          // The PendingIntent itself is cancelled as well as the alarm, so isCheckScheduled
          // reports false afterwards.
          pendingIntent.cancel();
          return true;
        }
      }
      return false;
    }
  }
}
