/*
 * Enqueues periodic and one-off workers under unique names, with input data and tags, and cancels
 * them by name. The plain schedule methods pass an empty Data builder to the WithData variants,
 * which do the work. The unique name is also added as a tag, so work can be found either by name
 * or by its kind tag.
 */
package com.google.android.apps.userpanel.network;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;


/**
 * Schedules the app's workers under unique names. New requests replace the existing ones, except
 * that a long poll already scheduled is updated in place and not run at once.
 */
public class WorkManagerWrapper {
  public final WorkManager workManager;

  public WorkManagerWrapper(WorkManager workManager) {
    this.workManager = workManager;
  }

  /** The kind (1 upload, 2 long poll) is kept as a tag of the request. */
  public void schedulePeriodicWork(
      Class<? extends ListenableWorker> workerClass,
      String name,
      long intervalSeconds,
      long initialDelaySeconds,
      int kind) {
    schedulePeriodicWorkWithData(
        workerClass, name, intervalSeconds, initialDelaySeconds, kind, new Data.Builder());
  }

  public void schedulePeriodicWorkWithData(
      Class<? extends ListenableWorker> workerClass,
      String name,
      long intervalSeconds,
      long initialDelaySeconds,
      int kind,
      Data.Builder data) {
    // Interval and initial delay are in seconds. WorkManager enforces its own minimum periodic
    // interval, so very small values do not make the work run more often.
    PeriodicWorkRequest request =
        new PeriodicWorkRequest.Builder(workerClass, intervalSeconds, TimeUnit.SECONDS)
            .setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
            .setInputData(data.build())
            .addTag(name)
            .addTag("kind" + kind)
            .build();
    // Kind 2 updates the existing work and keeps its schedule, and any other kind replaces it. For
    // example, scheduling an upload again with kind 1 cancels the old request and starts a new
    // initial delay.
    workManager.enqueueUniquePeriodicWork(
        name,
        kind == 2 ? ExistingPeriodicWorkPolicy.UPDATE : ExistingPeriodicWorkPolicy.REPLACE,
        request);
  }

  public void scheduleOneOffWork(Class<? extends ListenableWorker> workerClass, String name) {
    scheduleOneOffWorkWithData(workerClass, name, new Data.Builder());
  }

  public void scheduleOneOffWorkWithData(
      Class<? extends ListenableWorker> workerClass, String name, Data.Builder data) {
    OneTimeWorkRequest request =
        new OneTimeWorkRequest.Builder(workerClass)
            .setInputData(data.build())
            .addTag(name)
            .build();
    // A new one-off request under the same name cancels the one already queued or running.
    workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request);
  }

  public void cancelWork(String name) {
    // Cancels whatever work is enqueued under this unique name. A name with no work has nothing to
    // cancel.
    workManager.cancelUniqueWork(name);
  }
}
