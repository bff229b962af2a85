package com.google.android.apps.userpanel.network;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Allows to manage the state of the UserPanel JobServices. */
public interface NetworkManager {

	/** Schedules a task to check whether the device is meterable. */
	public abstract void scheduleMeterableCheck(boolean isInteractive, boolean isUnpausing);

	/** Schedules the periodic rpc task. */
	public abstract void scheduleRpc();

	/** Schedules a one off rpc task. */
	public abstract void scheduleOneOff();

	/** Schedules a task to send logged data. */
	public abstract void scheduleSendLoggedData(boolean interactive, boolean pausing, String attributedPanelistId);

	/** Pauses scheduling, this also cancels the scheduled periodic rpc task. */
	public abstract void cancelSchedule();

	/** Resumes scheduling if it was paused. */
	public abstract void resumeSchedule();

	/** Schedule long polling tasks, this should recur in the background. */
	public abstract void scheduleLongPolling();

	/** Cancel long polling. */
	public abstract void cancelLongPolling();

	/** Returns true if scheduling is paused. */
	public abstract boolean isPaused();

	/** Submits a send logged data task to the given executor. */
	public abstract ListenableFuture submitSendLoggedData(
			ListeningExecutorService networkExecutorService, String attributedPanelistId);
}
