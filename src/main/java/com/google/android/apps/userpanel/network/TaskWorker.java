/*
 * WorkManager worker that runs a Task synchronously on the worker's thread and converts the task's
 * outcome into the worker result.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.WorkResult;

/** Worker that runs a {@link Task} and maps its result to the worker result. */
public class TaskWorker extends Worker {
  private static final String TAG = "TaskWorker";
  private final Task task;

  public TaskWorker(Task task, Context context, WorkerParameters params) {
    super(context, params);
    this.task = task;
  }

  @Override
  public final WorkResult doWork() {
    return c();
  }

  @Override
  public final void onStopped() {
    d();
  }

  /** Runs the task; an exception counts as a failure. */
  public WorkResult c() {
    Object result;
    try {
      result = task.call();
    } catch (Exception e) {
      // A thrown exception is logged and ends the work as a failure, with no retry.
      Log.e(TAG, "Task failed", e);
      return WorkResult.FAILURE;
    }
    if (result == Task.TaskResult.SUCCESS) {
      return WorkResult.SUCCESS;
    }
    // Only SUCCESS and RETRY keep their meaning. FAILURE, null or any object that is not a
    // TaskResult becomes a failure.
    return result == Task.TaskResult.RETRY ? WorkResult.RETRY : WorkResult.FAILURE;
  }

  /** Called when the work is stopped while running. */
  public void d() {}
}
