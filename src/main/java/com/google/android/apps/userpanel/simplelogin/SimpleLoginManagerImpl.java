package com.google.android.apps.userpanel.simplelogin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.managers.UserProfileStateManager.ProfileStatus;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import j$.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.Absent;
import unnamed.CardList;
import unnamed.EnumUtils;
import unnamed.Optional;
import unnamed.PendingIntents;
import unnamed.SyncIntervals;

/**
 * Holds and reports the state of simple login. The current state is read and written out to shared
 * prefs.
 *
 * <p>The following prefs are used.
 *
 * <ul>
 *   <li>simpleLoginEnabled : whether simple login is enabled by the configuration.
 *   <li>simpleLoginLastSuccessfulAttemptKey : timestamp (microseconds) of the last successful
 *       simple login attempt.
 *   <li>simpleLoginSuccessfulAttemptIntervalKey : interval between successful attempts
 *       (microseconds).
 *   <li>simpleLoginRouterRecheckDelayUsec : interval between router rechecks (microseconds).
 *   <li>simpleLoginAlarmFrequency : the current alarm frequency set.
 *   <li>simpleLoginActivated : the current activation state.
 *   <li>simpleLoginCurrentGoogleRouterConnectionState : the current connection state for a Google
 *       Router.
 * </ul>
 */
public class SimpleLoginManagerImpl
    implements SimpleLoginManager,
        SharedPreferences.OnSharedPreferenceChangeListener,
        UserProfileStateManager.ChangeListener<ProfileStatus> {

  /**
   * Stored intervals are microseconds, but the alarm frequency is milliseconds because it goes
   * straight to AlarmManager.
   */
  static final long DEFAULT_SUCCESSFUL_ATTEMPT_INTERVAL = TimeUnit.HOURS.toMicros(4);
  static final long DEFAULT_ROUTER_RECHECK_DELAY = TimeUnit.HOURS.toMicros(12);
  static final long DEFAULT_ALARM_FREQUENCY = TimeUnit.MINUTES.toMillis(25);

  private final MeteringStateManager meteringStateManager;
  private final AlarmManager alarmManager;
  private final Context context;
  private final SharedPreferences prefs;
  private final LogHelper logHelper;
  private final SimpleLoginRouterIdSynchronizer routerIdSynchronizer;
  private final SimpleLoginWorkManager workManager;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;
  private final Set<GoogleRouterStateChangeListener> routerStateListeners = new HashSet<>();
  private final UserProfileStateManager userProfileStateManager;

  private final CardList defaultRouterHosts;
  private final ComponentName receiver;

  private RouterType routerType = RouterType.UNKNOWN;
  private long routerTypeSetTime;
  private CardList routerHosts = CardList.of();
  private GoogleRouterConnectionState routerConnectionState;
  private Optional panelistId = Absent.INSTANCE;
  private Optional currentHost = Absent.INSTANCE;

  public SimpleLoginManagerImpl(
      MeteringStateManager meteringStateManager,
      Clock clock,
      AlarmManager alarmManager,
      Context context,
      @Annotations.SimpleLoginPrefs SharedPreferences prefs,
      LogHelper logHelper,
      SimpleLoginRouterIdSynchronizer routerIdSynchronizer,
      SimpleLoginWorkManager workManager,
      UserProfileStateManager userProfileStateManager,
      LifecycleEventsRecorder lifecycleEventsRecorder,
      @Annotations.DefaultRouterHosts CardList defaultRouterHosts) {
    this.meteringStateManager = Objects.requireNonNull(meteringStateManager);
    Objects.requireNonNull(clock);
    this.alarmManager = Objects.requireNonNull(alarmManager);
    this.context = Objects.requireNonNull(context);
    this.prefs = Objects.requireNonNull(prefs);
    this.logHelper = Objects.requireNonNull(logHelper);
    this.routerIdSynchronizer = Objects.requireNonNull(routerIdSynchronizer);
    this.workManager = Objects.requireNonNull(workManager);
    this.userProfileStateManager = Objects.requireNonNull(userProfileStateManager);
    this.lifecycleEventsRecorder = Objects.requireNonNull(lifecycleEventsRecorder);
    this.defaultRouterHosts = Objects.requireNonNull(defaultRouterHosts);
    this.receiver = new ComponentName(context, SimpleLoginRequiredReceiver.class);

    // Update whenever there is a foreground status change.
    userProfileStateManager.listeners.add(this);
    meteringStateManager.registerPreferenceListener(this);
    // Seeds the in-memory state from prefs so the first setRouterConnectionState after restart
    // compares against the persisted value.
    this.routerConnectionState =
        GoogleRouterConnectionState.fromValue(
            prefs.getInt(
                "simpleLoginCurrentGoogleRouterConnectionState",
                GoogleRouterConnectionState.UNKNOWN.value()));
  }

  @Override
  public void onProfileStatusChanged(ProfileStatus newStatus) {
    boolean enabled = prefs.getBoolean("simpleLoginEnabled", false);
    // Reuses the stored frequency, so a profile change alone never marks the alarm as needing a
    // refresh.
    long currentRefreshTimeMs = getAlarmFrequency();
    updateActivation(enabled, newStatus, currentRefreshTimeMs);
  }

  /**
   * Fetches the current GoogleRouterConnectionState that was set earlier through a call to
   * setRouterConnectionState or UNKNOWN if the state could not be determined.
   */
  @Override
  public GoogleRouterConnectionState getRouterConnectionState() {
    int value = GoogleRouterConnectionState.UNKNOWN.value();
    return GoogleRouterConnectionState.fromValue(
        prefs.getInt("simpleLoginCurrentGoogleRouterConnectionState", value));
  }

  /** Get the current router type. */
  @Override
  public RouterType getRouterType() {
    return routerType;
  }

  /** Returns the current panelist ID. */
  @Override
  public Optional getPanelistId() {
    return panelistId;
  }

  @Override
  public Optional getCurrentHost() {
    return currentHost;
  }

  @Override
  public void setCurrentHost(String host) {
    this.currentHost = Optional.of(host);
  }

  /** Returns the known router hosts. */
  @Override
  public CardList getRouterHosts() {
    // An empty configured host list falls back to the injected defaults.
    return routerHosts.isEmpty() ? defaultRouterHosts : routerHosts;
  }

  /** Reset last successful attempt. */
  @Override
  public void resetLastSuccessfulAttempt() {
    prefs.edit().putLong("simpleLoginLastSuccessfulAttemptKey", 0L).apply();
  }

  /** Update the shared prefs. */
  @Override
  public void updateConfig(boolean enabled, SyncIntervals syncIntervals) {
    // Use the configured alarm frequency or fall back to the default.
    long alarmFrequency = SimpleLoginManagerImpl.DEFAULT_ALARM_FREQUENCY;
    // Bit 1 of presenceBits marks alarmFrequencySeconds as set; e.g. 600 seconds becomes 600000
    // ms.
    if ((syncIntervals.presenceBits & 1) != 0) {
      alarmFrequency = TimeUnit.SECONDS.toMillis(syncIntervals.alarmFrequencySeconds);
    }

    // Replace the router hosts with the configured ones.
    routerHosts = CardList.copyOf(syncIntervals.routerHosts);

    // Use the configured router recheck delay or fall back to the default.
    long storedRouterRecheckDelay =
        prefs.getLong(
            "simpleLoginRouterRecheckDelayUsec",
            SimpleLoginManagerImpl.DEFAULT_ROUTER_RECHECK_DELAY);
    long routerRecheckDelay = SimpleLoginManagerImpl.DEFAULT_ROUTER_RECHECK_DELAY;
    // Bit 2 marks routerRecheckDelaySeconds as set; absent means the 12-hour default, not the
    // stored value.
    if ((syncIntervals.presenceBits & 2) != 0) {
      routerRecheckDelay = TimeUnit.SECONDS.toMicros(syncIntervals.routerRecheckDelaySeconds);
    }

    if (routerRecheckDelay != storedRouterRecheckDelay) {
      prefs.edit().putLong("simpleLoginRouterRecheckDelayUsec", routerRecheckDelay).apply();
    }

    // Update the delay between successful attempts.
    long successfulAttemptInterval =
        prefs.getLong("simpleLoginSuccessfulAttemptIntervalKey", -1L);
    // Unlike the other intervals this has no presence check, so an unset field is stored as it
    // stands.
    long newSuccessfulAttemptInterval =
        TimeUnit.SECONDS.toMicros(syncIntervals.successfulAttemptIntervalSeconds);
    if (successfulAttemptInterval != newSuccessfulAttemptInterval) {
      prefs
          .edit()
          .putLong("simpleLoginSuccessfulAttemptIntervalKey", newSuccessfulAttemptInterval)
          .apply();
    }

    // Store whether simple login is enabled and update the activation.
    prefs.edit().putBoolean("simpleLoginEnabled", enabled).apply();
    updateActivation(enabled, userProfileStateManager.getProfileStatus(), alarmFrequency);
  }

  /** Set the current router type. */
  @Override
  public void setRouterType(RouterType routerType) {
    this.routerType = routerType;
    // Uses nowMicros, the same clock isRouterRecheckDue compares against, not the wall-clock
    // currentTimeMicros.
    this.routerTypeSetTime = Clock.nowMicros();
  }

  /**
   * Set the current Google router connection state and check whether it has changed since the last
   * recorded state. If it has changed, then notify listeners appropriately.
   */
  @Override
  public void setRouterConnectionState(GoogleRouterConnectionState state) {
    GoogleRouterConnectionState currentState = this.routerConnectionState;
    this.routerConnectionState = state;

    // Listeners are notified and the state persisted only on an actual change, so repeated
    // identical states are silent.
    if (!state.equals(currentState)) {
      // If there's been a change in state, notify all listeners.
      for (GoogleRouterStateChangeListener stateListener : routerStateListeners) {
        stateListener.onStateChanged();
      }

      prefs
          .edit()
          .putInt("simpleLoginCurrentGoogleRouterConnectionState", state.value())
          .apply();
    }
  }

  /** Record success. */
  @Override
  public void recordSuccessfulAttempt() {
    prefs.edit().putLong("simpleLoginLastSuccessfulAttemptKey", Clock.currentTimeMicros()).apply();
  }

  @Override
  public void setPanelistId(String panelistId) {
    // An empty ID is treated as absent; a null argument throws.
    this.panelistId = (panelistId.isEmpty()) ? Absent.INSTANCE : Optional.of(panelistId);
  }

  /** Check a broadcast action received to see if it warrants simple login. */
  @Override
  public boolean shouldLoginForAction(String action) {
    // Do login for any non controlled action.
    if (!LOGIN_TRIGGER_ACTIONS.contains(action)) {
      return true;
    }

    // Get the last successful attempt time.
    long lastSuccessfulAttemptTime =
        prefs.getLong("simpleLoginLastSuccessfulAttemptKey", 0L);
    // Wall-clock micros, matching what recordSuccessfulAttempt stores.
    long delta = Clock.currentTimeMicros() - lastSuccessfulAttemptTime;
    long successfulAttemptInterval =
        prefs.getLong(
            "simpleLoginSuccessfulAttemptIntervalKey",
            SimpleLoginManagerImpl.DEFAULT_SUCCESSFUL_ATTEMPT_INTERVAL);

    // Login if there was no success yet, the clock went back, or the interval has passed.
    return lastSuccessfulAttemptTime == 0
        || delta < 0
        || delta >= successfulAttemptInterval;
  }

  /** Returns whether it is time to re-check the router. */
  @Override
  public boolean isRouterRecheckDue() {
    long routerRecheckDelay =
        prefs.getLong(
            "simpleLoginRouterRecheckDelayUsec",
            SimpleLoginManagerImpl.DEFAULT_ROUTER_RECHECK_DELAY);

    // If the recheck delay is negative, this means we never want to recheck.
    // Return false explicitly
    if (routerRecheckDelay < 0) {
      return false;
    }

    // Reset the routerTypeSetTime, if it is in the future.
    long currentTime = Clock.nowMicros();
    // A set time later than now is clamped so the recheck is not postponed indefinitely.
    long resetTime = Clock.nowMicros();
    if (routerTypeSetTime > resetTime) {
      routerTypeSetTime = resetTime;
    }

    // E.g. set at 0 with the 12-hour default of 43200000000 µs: due only once now exceeds
    // 43200000000.
    return currentTime > (routerTypeSetTime + routerRecheckDelay);
  }

  /** Returns the pending intent that will trigger a refresh. */
  PendingIntent createRefreshPendingIntent() {
    Intent intent = createRefreshIntent("TIMED_REFRESH");
    return PendingIntents.getPendingIntent(
        context,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /** Create the intent needed to trigger a login of the given type. */
  private Intent createRefreshIntent(String autoLoginType) {
    // Timed refreshes go to the receiver, which is enabled or disabled with activation; other
    // types go straight to the service.
    boolean useReceiver = Objects.equals(autoLoginType, "TIMED_REFRESH");
    Class<?> cls = useReceiver ? SimpleLoginRequiredReceiver.class : SimpleLoginService.class;
    Context context = this.context;

    Intent intent = new Intent(context, cls);
    intent.setAction("com.google.android.apps.userpanel.actionSendSimpleLogin");
    intent.putExtra("extraAutoLoginType", autoLoginType);
    return intent;
  }

  /**
   * Sets the alarm and updates refreshing behavior.
   *
   * @param requestedActivation whether simple login is enabled.
   * @param newStatus the current profile status; simple login is only activated in the foreground.
   * @param currentRefreshTimeMs the interval of the refresh alarm in milliseconds.
   */
  private void updateActivation(
      boolean requestedActivation,
      ProfileStatus newStatus,
      long currentRefreshTimeMs) {

    // Simple login runs only when enabled by config and the profile is in the foreground.
    boolean activated =
        requestedActivation && (newStatus == ProfileStatus.FOREGROUND);

    int settingToSet =
        activated
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

    // To avoid extraneous updates, check whether the receiver state has changed before continuing.
    if ((context.getPackageManager().getComponentEnabledSetting(receiver)
            == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        != activated) {
      // The receiver is toggled only when its state differs, avoiding needless PackageManager
      // writes.
      logHelper.logInfo("Simple Login: Activate for simple login is set to %s", activated);
      // Enable or disable the receiver.
      context.getPackageManager().setComponentEnabledSetting(receiver, settingToSet, PackageManager.DONT_KILL_APP);
    }

    // Compared against the stored flag before it is overwritten below.
    boolean activationChanged = isActivated() != activated;

    // Look up the existing refresh alarm, if any.
    PendingIntent pendingIntent =
        PendingIntents.getPendingIntent(
            context,
            createRefreshIntent("TIMED_REFRESH"),
            PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

    // Whether the alarm frequency differs from the stored one.
    boolean alarmNeedsRefreshing = !(getAlarmFrequency() == currentRefreshTimeMs);

    if (activated) {

      //If the alarm is in an inconsistent state, reset it with the current settings.
      if (activationChanged || pendingIntent == null || alarmNeedsRefreshing) {
        logHelper.logInfo("Simple Login: updating alarm for refresh timer to %d milliseconds",
            currentRefreshTimeMs);
        PendingIntent newPendingIntent = createRefreshPendingIntent();

        // Cancels any prior alarm for the same intent before rescheduling, so only one repeating
        // alarm stays.
        alarmManager.cancel(newPendingIntent);

        // currentTimeMs uses the same measurement units (millis elapsed since boot) as ELAPSED_REALTIME, which we use below.
        long currentTimeMs = SystemClock.elapsedRealtime();
        long firstAlarmTime = currentTimeMs + currentRefreshTimeMs;
        logHelper.logInfo("Updating the login alarm with interval %d.  Should trigger at %d ms.",
            currentRefreshTimeMs, firstAlarmTime);

        // ELAPSED_REALTIME does not wake the device; first firing is one interval from now.
        alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + currentRefreshTimeMs,
                currentRefreshTimeMs,
                newPendingIntent);
      }

    } else {

      //If there is currently an alarm set, cancel it.
      if (pendingIntent != null) {
        PendingIntent cancelPendingIntent = createRefreshPendingIntent();
        alarmManager.cancel(cancelPendingIntent);
        // Also cancels the PendingIntent itself so the FLAG_NO_CREATE lookup returns null next
        // time.
        cancelPendingIntent.cancel();
      }
    }

    //Update the new refresh time if it has changed.
    if (alarmNeedsRefreshing) {
      prefs
              .edit()
              .putLong("simpleLoginAlarmFrequency", currentRefreshTimeMs)
              .apply();
    }

    // Record the new settings.
    prefs.edit().putBoolean("simpleLoginActivated", activated).apply();

    // If the activation state changed, enqueue a login or logout.
    if (activationChanged) {
      logHelper.logInfo("Simple Login: Starting simple login service based on activation");
      // Activation sends a login, deactivation a logout, both tagged TRIGGERED_REFRESH.
      Intent intent = new Intent(context, SimpleLoginService.class);
      intent.setAction(
          activated
              ? "com.google.android.apps.userpanel.actionSendSimpleLogin"
              : "actionSendSimpleLogout"
      );
      intent.putExtra("extraAutoLoginType", "TRIGGERED_REFRESH");
      SimpleLoginParameters params = SimpleLoginParameters.fromIntent(intent);
      workManager.enqueueSimpleLogin(params);
    }
  }

  boolean isActivated() {
    // Read back state.
    return prefs.getBoolean("simpleLoginActivated", /* def= */ false);
  }

  private long getAlarmFrequency() {
    return prefs.getLong("simpleLoginAlarmFrequency", -1L);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Panelist changes are ignored while simple login is inactive.
    if (!isActivated()) {
      return;
    }
    if (Objects.equals(key, "panelistId")
        || Objects.equals(key, "panelistState")) {
      // Cause last successful attempt time to be reset, so the next triggered action will trigger a
      // new refresh. Always reset
      resetLastSuccessfulAttempt();

      MeteringStateManager meteringStateManager = this.meteringStateManager;
      MeteringState meteringState = meteringStateManager.getMeteringState();
      String routerPanelistId = meteringStateManager.getRouterPanelistId();

      // Skip the resync when the panelist has just logged in.
      if (meteringState != MeteringState.JUST_LOGGED_IN) {
        // Whether the router needs to be resynced with the current panelist.
        boolean needsResync;

        SimpleLoginRouterIdSynchronizer synchronizer = routerIdSynchronizer;
        // The shared lock keeps the in-flight list and the stored latest ID consistent while both
        // are read.
        synchronized (SimpleLoginRouterIdSynchronizer.LOCK) {
          List<String> inflightRouterIds = synchronizer.getInflightRouterIds();
          if (inflightRouterIds.contains(routerPanelistId)) {
            // Resync is already in flight for this router panelist, no need to resync again.
            return;
          }

          // No resync only when nothing is in flight and the router already holds this panelist
          // ID.
          needsResync =
              !(inflightRouterIds.isEmpty()
                  && EnumUtils.equal(
                      routerPanelistId,
                      synchronizer.prefs.getString(
                          "slrim_latestRouterPanelistId",
                          /* defValue= */ null)));
        }

        if (needsResync) {
          // Trigger a sign-in login to resync the router.
          Intent intent =
              createRefreshIntent("USER_SIGNIN");

          SimpleLoginParameters params = SimpleLoginParameters.fromIntent(intent);
          lifecycleEventsRecorder.recordEvent(
              LifecycleEventType.SIMPLE_LOGIN, "newPanelistIdForRouter");

          workManager.enqueueSimpleLogin(params);
        }
      }
    }
  }
}
