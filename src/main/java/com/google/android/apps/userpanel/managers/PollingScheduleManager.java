/*
 * Schedules and cancels two status polls. The short poll is a repeating broadcast alarm aimed at
 * the metering service receiver, and the long poll is handed to NetworkManager. Whether the short
 * poll exists is judged by whether a matching broadcast PendingIntent exists, so scheduling, the
 * existence check and cancelling all build the same intent and must stay in step.
 * isShortPollNeeded decides from the metering state and feature flags whether the short poll
 * should run. Development builds skip the existence check and always reschedule or cancel.
 */
package com.google.android.apps.userpanel.managers;

import static java.util.Objects.requireNonNull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.config.BuildUtils;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import unnamed.Inject;
import unnamed.PendingIntentHelper;

/** Schedules and cancels the short and long status polls. */
public class PollingScheduleManager {

  /**
   * Also the action of the broadcast intent the short-poll alarm sends.
   */
  public static final String SHORT_POLLING_TYPE = "actionShortPoll";

  /**
   * Only compared against; it never appears in an intent here.
   */
  public static final String LONG_POLLING_TYPE = "actionLongPoll";

  private final AlarmManager alarmManager;
  private final LogHelper logHelper;
  /**
   * Checked with BuildUtils.isDevelopment to decide whether existence checks are skipped.
   */
  private final String buildType;
  private final ComponentName receiverComponent;
  private final LifecycleEventsRecorder lifecycleRecorder;
  public final MeteringStateManager meteringStateManager;

  private final Context context;
  private final NetworkManager networkManager;
  public final MobileFeatureManager mobileFeatureManager;

  /** Whether the short poll may run while metering is paused. */
  public interface PausePollingPolicy {
    boolean allowsPollingWhilePaused();
  }

  /** Polls go on while paused only for the features allowed to bypass pausing. */
  public final PausePollingPolicy pausePollingPolicy = new PausePollingPolicy() {
    @Override
    public boolean allowsPollingWhilePaused() {
      return mobileFeatureManager.hasBypassPausingFeatures();
    }
  };

  @Inject
  public PollingScheduleManager(
      Context context,
      MeteringStateManager meteringStateManager,
      NetworkManager networkManager,
      AlarmManager alarmManager,
      Clock clock,
      @Annotations.MeteringServiceReceiverComponent ComponentName receiverComponent,
      LifecycleEventsRecorder lifecycleRecorder,
      @Annotations.Build String buildType,
      LogHelper logHelper,
      MobileFeatureManager mobileFeatureManager) {
    this.networkManager = requireNonNull(networkManager);
    this.receiverComponent = requireNonNull(receiverComponent);
    this.buildType = requireNonNull(buildType);
    this.alarmManager = requireNonNull(alarmManager);
    this.logHelper = requireNonNull(logHelper);
    this.lifecycleRecorder = requireNonNull(lifecycleRecorder);
    this.context = requireNonNull(context);
    // The clock is null-checked but not kept.
    requireNonNull(clock);
    this.meteringStateManager = requireNonNull(meteringStateManager);
    this.mobileFeatureManager = requireNonNull(mobileFeatureManager);
  }


  /**
   * FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, so the alarm and a later cancel
   * refer to the same one.
   */
  private final PendingIntent buildPollPendingIntent() {
    return PendingIntentHelper.getBroadcast(
        context, buildPollIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  private final Intent buildPollIntent() {
    // Action and component are what PendingIntent matching compares, so every call yields an
    // intent that matches the scheduled one.
    return new Intent(SHORT_POLLING_TYPE).setComponent(receiverComponent);
  }

  private final boolean isPollScheduled() {
    // FLAG_NO_CREATE asks for an existing match without creating one, and a non-null result is
    // taken to mean the short poll is registered.
    return PendingIntentHelper.getBroadcast(
        context, buildPollIntent(), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE)
        != null;
  }

  public final void cancelPolls() {
    lifecycleRecorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.METERING_POLLS_CANCELED);
    cancelPoll(LONG_POLLING_TYPE);
    cancelPoll(SHORT_POLLING_TYPE);
  }

  public final void cancelPoll(String pollType) {
    // Any type other than the short one is treated as the long poll, including unknown strings.
    if (pollType.equals(SHORT_POLLING_TYPE)) {
      if (BuildUtils.isDevelopment(buildType) || isPollScheduled()) {
        lifecycleRecorder.recordDebugEvent(
            LifecycleEventsRecorder.LifecycleEventType.DEBUG_EVENT,
            String.format("Cancelling poll %s", SHORT_POLLING_TYPE));
        PendingIntent pendingIntent = buildPollPendingIntent();
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well as the alarm is what makes isPollScheduled report
        // false afterwards.
        pendingIntent.cancel();
      } else {
        logHelper.logInfo("Polling type %s doesn't exist, not cancelling.", SHORT_POLLING_TYPE);
      }
    } else { // LONG_POLLING
      lifecycleRecorder.recordDebugEvent(
          LifecycleEventsRecorder.LifecycleEventType.DEBUG_EVENT,
          String.format("Cancelling poll %s", LONG_POLLING_TYPE));
      networkManager.cancelLongPolling();
    }
  }

  public final void startPolls() {
    if (isShortPollNeeded()) {
      logHelper.logInfo("Attempting to start short poll");
      schedulePoll(SHORT_POLLING_TYPE);
    }
    logHelper.logInfo("Attempting to start long poll");
    // The long poll is always requested, whatever isShortPollNeeded says.
    schedulePoll(LONG_POLLING_TYPE);
  }

  public final void schedulePoll(String pollType) {
    // Mirror of cancelPoll: anything but the long type schedules the short poll.
    if (pollType.equals(LONG_POLLING_TYPE)) {
      networkManager.scheduleLongPolling();
    } else {
      // Outside development builds, an existing short poll is left alone so its timing is not
      // reset.
      if (BuildUtils.isDevelopment(buildType) || !isPollScheduled()) {
        logHelper.logInfo("Scheduling poll %s", SHORT_POLLING_TYPE);
        lifecycleRecorder.recordDetailedEvent(
            LifecycleEventsRecorder.LifecycleEventType.METERING_POLLS_SCHEDULED,
            String.format("Poll %s", SHORT_POLLING_TYPE));
        // ELAPSED_REALTIME alarms do not wake the device. The first delivery comes one interval
        // from now, and inexact repeating lets the system batch deliveries.
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + MeteringServiceHelper.oneSecondMillis,
            MeteringServiceHelper.oneSecondMillis,
            buildPollPendingIntent());
      } else {
        lifecycleRecorder.recordDebugEvent(
            LifecycleEventsRecorder.LifecycleEventType.DEBUG_EVENT,
            String.format("Polling type %s already exists", SHORT_POLLING_TYPE));
      }
    }
  }

  public final boolean isShortPollNeeded() {
    // Trace: DEVICE_REMOVED gives false; otherwise a currently meterable state gives true;
    // otherwise the result is true only when PAUSED and bypass-pausing features are present.
    return !meteringStateManager.isInState(MeteringStateManager.MeteringState.DEVICE_REMOVED) && (meteringStateManager.isCurrentlyMeterable() || (meteringStateManager.isInState(MeteringStateManager.MeteringState.PAUSED) && mobileFeatureManager.hasBypassPausingFeatures()));
  }

  /** Whether the short poll is to be scheduled now. */
  public final boolean isPollingEnabled() {
    // Returns exactly the same result as isShortPollNeeded.
    return isShortPollNeeded();
  }
}
