/*
 * Pauses and resumes metering. pause records a pause row and event, uploads logged data when
 * metering was possible, and then stops metering. resume closes open pause rows, records the event
 * and restarts the long poll and the meterability check. stopMetering is the shared tail of pause,
 * run either straight away or once the upload future completes. It updates the metering state
 * before the polling and plugin checks that read it.
 */
package com.google.android.apps.userpanel.managers;

import android.content.ContentValues;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.ComponentScope;
import unnamed.DirectExecutor;
import unnamed.Inject;

@ComponentScope
public class PauseManager {

  private final ActivationManager activationManager;
  private final DiagnosticInfoRecorder diagnosticInfoRecorder;
  private final MeteringStateManager meteringStateManager;
  private final MeteringStateNotificationHelper meteringNotificationHelper;
  private final NetworkManager networkManager;
  private final PollingScheduleManager pollingScheduleManager;
  /**
   * Raw Iterable holding the injected MeteringPlugin instances; stopMetering casts it back when
   * iterating.
   */
  private final Iterable meteringPlugins;
  private final ListeningExecutorService backgroundExecutor;

  @Inject
  public PauseManager(
      NetworkManager networkManager,
      Iterable<MeteringPlugin> meteringPlugins,
      MeteringStateNotificationHelper meteringNotificationHelper,
      PollingScheduleManager pollingScheduleManager,
      MeteringStateManager meteringStateManager,
      DiagnosticInfoRecorder diagnosticInfoRecorder,
      ActivationManager activationManager,
      @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor) {
    this.networkManager = networkManager;
    this.meteringPlugins = meteringPlugins;
    this.meteringNotificationHelper = meteringNotificationHelper;
    this.pollingScheduleManager = pollingScheduleManager;
    this.meteringStateManager = meteringStateManager;
    this.diagnosticInfoRecorder = diagnosticInfoRecorder;
    this.activationManager = activationManager;
    this.backgroundExecutor = backgroundExecutor;
  }

  /** Pauses metering. */
  public final void pause() {
    activationManager.onPause();
    // The server is only told about the pause while metering is currently possible; metering
    // stops once that request completes.
    boolean shouldSendPauseMessage = meteringStateManager.isCurrentlyMeterable();

    ContentValues values = new ContentValues();
    // No resumeTime is written here, so the row stays open until resume fills that column.
    values.put("pauseTime", Long.valueOf(Clock.currentTimeMillis()));
    diagnosticInfoRecorder.dbHelper.getWritableDatabase().insert("pause_table", null, values);
    diagnosticInfoRecorder.lifecycleEventsRecorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.PAUSE);
    if (shouldSendPauseMessage) {
      // The listener runs once the upload future completes, whether it succeeded or failed, so
      // metering stops even when the send fails.
      networkManager
          .submitSendLoggedData(backgroundExecutor, meteringStateManager.getPanelistId())
          .addListener(this::stopMetering, DirectExecutor.INSTANCE);
    } else {
      stopMetering();
    }
  }

  public final void resume() {
    ContentValues values = new ContentValues();
    values.put("resumeTime", Long.valueOf(Clock.currentTimeMillis()));
    // Updates every row without a resumeTime: after two pauses with no resume between them, both
    // rows get the same time, and with no open row nothing changes.
    diagnosticInfoRecorder.dbHelper
        .getWritableDatabase()
        .update("pause_table", values, "resumeTime IS NULL", null);
    diagnosticInfoRecorder.lifecycleEventsRecorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.RESUME);

    // Only the long poll is rescheduled here; the short poll is not touched.
    pollingScheduleManager.schedulePoll(PollingScheduleManager.LONG_POLLING_TYPE);
    meteringStateManager.markJustLoggedIn();
    networkManager.scheduleMeterableCheck(true, true);
  }

  final void stopMetering() {
    // Marked paused first, so isShortPollNeeded and isMeteringAllowed below see the paused state.
    meteringStateManager.markPaused();

    // The short poll survives a pause only while isShortPollNeeded still holds, for example when
    // paused with bypass-pausing features and the device not removed.
    if (!pollingScheduleManager.isShortPollNeeded()) {
      pollingScheduleManager.cancelPoll(PollingScheduleManager.SHORT_POLLING_TYPE);
    }
    for (MeteringPlugin plugin : (Iterable<MeteringPlugin>) meteringPlugins) {
      // Plugins whose type is still allowed keep tracking; only the others are stopped.
      if (!meteringStateManager.isMeteringAllowed(plugin.getType())) {
        plugin.stopTracking();
      }
    }
    // The notification checks run last, so they reflect the new state and the stopped plugins.
    meteringNotificationHelper.checkComplianceRisk();
    meteringNotificationHelper.refreshStateNotifications();
  }
}
