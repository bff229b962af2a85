/*
 * Schedules the app's background work through a WorkManager wrapper, keeping the paused flag and
 * the last scheduled rpc period in shared preferences. scheduleRpc takes a period from
 * NetworkConfiguration for the current network type and reschedules the periodic rpc only when
 * that period changes. While scheduling is paused, scheduleRpc instead sends a rate limited
 * broadcast. cancelSchedule, resumeSchedule and scheduleRpc all run under one static lock. The
 * other methods enqueue one-off or long polling work with flags passed as worker data, or run a
 * send task directly on a given executor.
 */
package com.google.android.apps.userpanel.network;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.Data;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.TimeUnit;

import unnamed.MeterTaskType;
import unnamed.MobileFeature;
import unnamed.SmoothRateLimiter;

public class NetworkManagerImpl implements NetworkManager {
  /**
   * Static, so every instance shares it; Java monitors are reentrant, which lets resumeSchedule
   * call scheduleRpc while already holding the lock.
   */
  private static final Object LOCK = new Object();
	private final Context context;
	private final NetworkConfiguration networkConfiguration;
	private final SharedPreferences preferences;
	private final WorkManagerWrapper workManager;
	private final ConnectivityManager connectivityManager;
	private final LogHelper logger;
	private final LifecycleEventsRecorder lifecycleRecorder;
	private final ComponentName idleBroadcastComponent;
	private final MobileFeatureManager featureManager;
	private final NetworkRpcTask.TaskStatus taskStatus;
	private final SmoothRateLimiter rateLimiter;
	private final PrimesManager primesManager;

	public NetworkManagerImpl(
			WorkManagerWrapper workManager,
			NetworkConfiguration networkConfiguration,
			SharedPreferences preferences,
			ConnectivityManager connectivityManager,
			LogHelper logger,
			LifecycleEventsRecorder eventsRecorder,
			Context context,
			@Annotations.IdleBroadcastServiceComponent ComponentName idleBroadcastComponent,
			SendLoggedDataTaskFactory sendLoggedDataTaskFactory,
			SmoothRateLimiter rateLimiter,
			PrimesManager primesManager,
			Clock clock,
			NetworkRpcTask.TaskStatus taskStatus,
			MobileFeatureManager featureManager) {
		this.networkConfiguration = checkNotNull(networkConfiguration);
		this.preferences = checkNotNull(preferences);
		this.connectivityManager = checkNotNull(connectivityManager);
		this.logger = checkNotNull(logger);
		this.lifecycleRecorder = checkNotNull(eventsRecorder);
		this.context = checkNotNull(context);
		this.idleBroadcastComponent = checkNotNull(idleBroadcastComponent);
		this.rateLimiter = checkNotNull(rateLimiter);
		this.workManager = workManager;
		this.primesManager = checkNotNull(primesManager);
		// clock and sendLoggedDataTaskFactory are only null-checked and not kept; workManager is
		// kept without a check.
		checkNotNull(clock);
		this.taskStatus = checkNotNull(taskStatus);
		this.featureManager = checkNotNull(featureManager);
		checkNotNull(sendLoggedDataTaskFactory);

	}

	private void scheduleRpcPeriod(int period) {
		// scheduleRpc compares against this stored period; writing -1 on cancel makes sure the
		// next resume sees a different value and schedules again.
		preferences.edit().putInt("scheduled_period", period).apply();
		String info = String.format("Scheduling rpc periodic task for every %d seconds", period);
		logger.logInfo(info);
		lifecycleRecorder.recordEventWithDetails(LifecycleEventType.NETWORK_SCHEDULE_CHANGE, info);
	}

	/** Schedules the long polling tasks for the meterable check and the app capture status. */
	@Override
	public void scheduleLongPolling() {
		// The worker data is given its extras with putBoolean() before it is handed to the scheduler.
		Data.Builder longPollingWorkerData = new Data.Builder();
		longPollingWorkerData.putBoolean("extraIsInteractive", false);
		// Both long polling jobs use the half-hour period and zero initial delay; the meterable
		// check always runs with extraIsInteractive false.
		workManager.schedulePeriodicWorkWithData(
				CheckMeterableTask.Worker.class,
				"userpanel_network_long_polling_rpc",
				MeteringServiceHelper.halfHourSeconds,
				0L,
				2,
				longPollingWorkerData);

		workManager.schedulePeriodicWork(
				RefreshAppCaptureStatusTask.Worker.class,
				"userpanel_refresh_app_status_long_polling",
				MeteringServiceHelper.halfHourSeconds,
				0L,
				2);
		lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_LONG_POLLING_SCHEDULED);
	}

	/** Cancels the long polling tasks. */
	@Override
	public void cancelLongPolling() {
		// These unique names must match the ones used in scheduleLongPolling for the cancellation
		// to take effect.
		workManager.cancelWork("userpanel_network_long_polling_rpc");
		workManager.cancelWork("userpanel_refresh_app_status_long_polling");
		lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_LONG_POLLING_CANCELLED);
	}

	/**
   * Pauses scheduling and cancels the periodic rpc task.
   *
   * <p>Access to cancelSchedule() and resumeSchedule() is serialized through the lock.
   */
  @Override
  public void cancelSchedule() {
    synchronized (LOCK) {
      lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_SCHEDULE_CANCELLED);
      workManager.cancelWork("userpanel_network_rpc");
      // The persisted flag is what isPaused() reads, so the pause outlives this object.
      preferences.edit().putBoolean("schedule_status_paused", true).apply();
      scheduleRpcPeriod(-1);
    }
  }

  /** Schedules a one off check of whether the device is meterable. */
  @Override
  public void scheduleMeterableCheck(boolean isInteractive, boolean isUnpausing) {
    Data.Builder meterableCheckData = new Data.Builder();
    meterableCheckData.putBoolean("extraIsInteractive", isInteractive);
    meterableCheckData.putBoolean("extraIsUnpausing", isUnpausing);
    if (isInteractive) {
      primesManager.startTimer(MeterTaskType.AWAIT_EXECUTION_CHECK_METERABLE_INTERACTIVE);
    }
    workManager.scheduleOneOffWorkWithData(
        CheckMeterableTask.Worker.class, "userpanel_meterable_check_rpc", meterableCheckData);
  }

  /**
   * Resumes scheduling paused tasks.
   *
   * <p>Access to cancelSchedule() and resumeSchedule() is serialized through the lock.
   */
  @Override
  public void resumeSchedule() {
    synchronized (LOCK) {
      // Returns early when not paused, so resuming never disturbs an active schedule.
      if (!isPaused()) {
        return;
      }
      lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_SCHEDULE_RESUMED);
      // The flag must be cleared before calling scheduleRpc(), which would otherwise take the
      // paused branch and only broadcast.
      preferences.edit().putBoolean("schedule_status_paused", false).apply();
      scheduleRpc();
    }
  }

	/**
	 * Schedules the periodic rpc task with the interval configured for the current network type.
	 *
	 * <p>While scheduling is paused, only a rate limited broadcast to the idle broadcast component is
	 * sent.
	 */
	@Override
	public void scheduleRpc() {
		synchronized (LOCK) {
			if (isPaused()) {
				// we should not schedule if isPaused == true
				// Tries to take a permit without waiting and gives up when none is available.
				SmoothRateLimiter limiter = rateLimiter;
				// With a zero timeout this acquisition never waits for a permit: the broadcast is
				// skipped when the limiter's next free moment lies after now.
				long timeoutMicros = Math.max(TimeUnit.MICROSECONDS.toMicros(0L), 0L);
				Preconditions.checkArgument(true, "Requested permits (%s) must be positive", 1);
				long waitMicros;
				synchronized (limiter.mutex()) {
					long nowMicros = limiter.stopwatch.readMicros();
					if (limiter.nextFreeMicros - timeoutMicros > nowMicros) {
						return;
					}
					limiter.resync(nowMicros);
					long momentAvailable = limiter.nextFreeMicros;
					// Reserving one permit spends stored permits first, and the uncovered part
					// costs stableIntervalMicros; for example, 0.25 stored permits with a 1000000
					// µs interval move the next free moment by 750000 µs.
					double storedPermitsToSpend = Math.min(1.0, limiter.storedPermits);
					double freshPermitsWait = (1.0 - storedPermitsToSpend) * limiter.stableIntervalMicros;
					long nextFreeTicket = limiter.nextFreeMicros;
					long waitForFreshPermits = (long) freshPermitsWait;
					long sum = nextFreeTicket + waitForFreshPermits;
					// Overflow is possible only when both operands share a sign and the sum's sign
					// differs from theirs.
					boolean signsDiffer = (waitForFreshPermits ^ nextFreeTicket) < 0L;
					boolean noOverflow = (nextFreeTicket ^ sum) >= 0L;
					// Saturating addition.
					limiter.nextFreeMicros = !(noOverflow || signsDiffer) ? (sum >>> 63 ^ 1L) + Long.MAX_VALUE : sum;
					limiter.storedPermits -= storedPermitsToSpend;
					waitMicros = Math.max(momentAvailable - nowMicros, 0L);
				}
				// Any wait is slept out in full, even across interrupts, while LOCK is still held;
				// the interrupt flag is restored afterwards.
				if (waitMicros > 0L) {
					boolean interrupted = false;
					try {
						long remainingNanos = TimeUnit.MICROSECONDS.toNanos(waitMicros);
						long end = System.nanoTime() + remainingNanos;
						while (true) {
							try {
								TimeUnit.NANOSECONDS.sleep(remainingNanos);
								break;
							} catch (InterruptedException e) {
								interrupted = true;
								remainingNanos = end - System.nanoTime();
							}
						}
					} finally {
						if (interrupted) {
							Thread.currentThread().interrupt();
						}
					}
				}
				// While paused, no work is scheduled; only this broadcast goes to the idle
				// broadcast component.
				Intent intent = new Intent("actionDeviceNotIdle");
				intent.setComponent(idleBroadcastComponent);
				intent.putExtra("original_action_extra", "event_before_wakeup");
				context.sendBroadcast(intent);
				return;
			}

			// The value stays -1 without a connected network; that fails the > 60 check below, so
			// nothing is rescheduled and the stored period is kept.
			int interval = -1;

			if (NetworkUtil.isConnected(connectivityManager.getActiveNetworkInfo())) {
				// The chosen entry's minute field is used as seconds; any value below 900 is
				// raised to 900 and recorded as an invalid interval.
				interval = networkConfiguration.getIntervalFor(networkConfiguration.getNetworkType()).minute;
				if (interval < 900) {
					lifecycleRecorder.recordEventWithDetails(
							LifecycleEventType.NETWORK_SCHEDULE_INVALID_INTERVAL,
							String.format(
									"The interval %d seconds is smaller than the minimum %d seconds",
									interval, 60));
					interval = 900;
				}
			}

			// Rescheduling happens only when the period changes: on wifi with the default policy
			// the interval is 900, so a stored period of 900 leaves the existing work untouched.
			if (preferences.getInt("scheduled_period", 0) != interval
					&& interval > 60) {
				scheduleRpcPeriod(interval);
				// either way, we'll want to send the data
				long initialDelay = 0;
				if (featureManager.isFeatureEnabled(MobileFeature.DEFER_UPLOAD_ON_INTERVAL_CHANGE)) {
					// Both values are in microseconds. For example, interval 1800 with the last
					// launch 600 s ago gives an initial delay of 1200, while a launch 2000 s ago
					// gives 0.
					long now = Clock.currentTimeMicros();
					long lastTaskUsec = taskStatus.getLastLaunchUsec();
					long delta = now - lastTaskUsec;
					initialDelay = Math.max(0, interval - TimeUnit.MICROSECONDS.toSeconds(delta));
				}
				// This is the same unique name that cancelSchedule cancels.
				workManager.schedulePeriodicWork(
						NetworkRpcTask.Worker.class,
						"userpanel_network_rpc",
						interval,
						initialDelay,
						1);
			}
		}
	}

	/**
	 * This schedules a one off rpc task as soon as possible.
	 *
	 * <p>Nothing is scheduled without an active network.
	 */
	@Override
	public void scheduleOneOff() {
		// Returns silently, recording nothing, when no active network is connected.
		if (!NetworkUtil.isConnected(connectivityManager.getActiveNetworkInfo())) {
			return;
		}

		String info = "Scheduling a one off task";
		lifecycleRecorder.recordEventWithDetails(LifecycleEventType.NETWORK_ONEOFF_SCHEDULE, info);
		workManager.scheduleOneOffWork(NetworkRpcTask.Worker.class, "userpanel_network_asap_rpc");
	}

	@Override
	public void scheduleSendLoggedData(
			boolean isInteractive, boolean isPausing, String attributedPanelistId) {
		Data.Builder flowIdentityDataWorkerData =
				new Data.Builder();
		flowIdentityDataWorkerData.putBoolean("extraIsInteractive", isInteractive);
		flowIdentityDataWorkerData.putBoolean("extraIsPausing", isPausing);
		flowIdentityDataWorkerData.putString(
				"extraAttributedPanelistId", attributedPanelistId);
		// Unlike submitSendLoggedData, this does not null-check attributedPanelistId before
		// putting it into the worker data.
		workManager.scheduleOneOffWorkWithData(
				SendLoggedDataTask.Worker.class,
				"userpanel_send_logged_data_rpc",
				flowIdentityDataWorkerData);
	}

  @Override
  public boolean isPaused() {
		// Defaults to false when the flag was never written, so scheduling starts unpaused.
		return preferences.getBoolean("schedule_status_paused", false);
	}

	@Override
	public ListenableFuture submitSendLoggedData(
			ListeningExecutorService executorService, String attributedPanelistId) {
		checkNotNull(attributedPanelistId);
		// Runs the task right away on the given executor instead of through WorkManager, and
		// returns that executor's future.
		return executorService.submit(
				new SendLoggedDataTask(context, true, true, attributedPanelistId));
	}
}
