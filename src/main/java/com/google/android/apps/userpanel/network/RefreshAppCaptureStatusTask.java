/*
 * Background task that fetches again the capture status of every app that has a stored status. Its
 * worker builds the task, which takes the manager and the fetcher from the singleton component.
 * call() reads the stored map and passes it whole to the fetcher.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.io.IOException;
import java.util.Map;

/**
 * Task of the long poll that asks the server again for the capture status of every app whose
 * status is stored; the fetcher saves what the server returns.
 */
public class RefreshAppCaptureStatusTask implements Task {

  /** Singletons this task uses. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface RefreshAppCaptureStatusSingletonEntryPoint {
    AppCaptureStatusManager appCaptureStatusManager();

    AppCaptureStatusFetcher appCaptureStatusFetcher();
  }

  /** WorkManager entry point. */
  public static class Worker extends TaskWorker {
    public Worker(Context context, WorkerParameters params) {
      super(new RefreshAppCaptureStatusTask(context), context, params);
    }
  }

  private final AppCaptureStatusManager captureStatusManager;
  private final AppCaptureStatusFetcher captureStatusFetcher;

  public RefreshAppCaptureStatusTask(Context context) {
    // Dependencies come through the Hilt entry point because WorkManager, not Hilt, constructs the
    // worker.
    RefreshAppCaptureStatusSingletonEntryPoint entryPoint =
        EntryPoints.get(context, RefreshAppCaptureStatusSingletonEntryPoint.class);
    this.captureStatusManager = entryPoint.appCaptureStatusManager();
    this.captureStatusFetcher = entryPoint.appCaptureStatusFetcher();
  }

  @Override
  public Object call() {
    Map<String, AppCaptureStatusManager.CaptureStatus> statuses =
        captureStatusManager.getAllCaptureStatuses();
    // An empty map means there is nothing to ask for, so the run ends as a success without a
    // network call.
    if (statuses.isEmpty()) {
      return TaskResult.SUCCESS;
    }
    try {
      captureStatusFetcher.fetchCaptureStatuses(statuses);
      return TaskResult.SUCCESS;
    } catch (IOException e) {
      // An I/O failure asks WorkManager to retry later. Other exceptions propagate, and TaskWorker
      // turns them into a failure.
      return TaskResult.RETRY;
    }
  }
}
