/*
 * Builds one LoggedDataRequest from the device header, a panelist id and two flags. It then sends
 * the request through GrpcManager's SendLoggedData callable, wrapped for retries. The worker reads
 * the flags and the optional panelist from its input data, and the task gets its singletons from
 * the Hilt entry point. A StatusRuntimeException that is still thrown after the retries is
 * recorded, and the run returns RETRY so WorkManager runs it again.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.LoggedDataRequest;
import unnamed.MessageBuilder;
import unnamed.StatusRuntimeException;

/**
 * Task that reports the device's metering status for a panelist to the server (SendLoggedData):
 * paused when this run is for a pause, otherwise whatever the local state is.
 */
public class SendLoggedDataTask implements Task {

  /** Singletons this task uses. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SendLoggedDataSingletonEntryPoint {
    GrpcManager grpcManager();

    MeteringStateManager meteringStateManager();

    DeviceHeaderBuilder deviceHeaderBuilder();

    LifecycleEventsRecorder lifecycleEventsRecorder();
  }

  /** WorkManager entry point; reads the flags and the panelist from the input data. */
  public static class Worker extends TaskWorker {
    public Worker(Context context, WorkerParameters params) {
      super(
          new SendLoggedDataTask(
              context,
              params.b.e("extraIsInteractive"),
              params.b.e("extraIsPausing"),
              params.b.b("extraAttributedPanelistId")),
          context,
          params);
    }
  }

  private final GrpcManager grpcManager;
  private final MeteringStateManager meteringStateManager;
  private final DeviceHeaderBuilder deviceHeaderBuilder;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;
  private final boolean isInteractive;
  private final boolean isPausing;
  private final String attributedPanelistId;

  public SendLoggedDataTask(
      Context context, boolean isInteractive, boolean isPausing, String attributedPanelistId) {
    SendLoggedDataSingletonEntryPoint entryPoint =
        EntryPoints.get(context, SendLoggedDataSingletonEntryPoint.class);
    this.grpcManager = entryPoint.grpcManager();
    this.meteringStateManager = entryPoint.meteringStateManager();
    this.deviceHeaderBuilder = entryPoint.deviceHeaderBuilder();
    this.lifecycleEventsRecorder = entryPoint.lifecycleEventsRecorder();
    this.isInteractive = isInteractive;
    this.isPausing = isPausing;
    this.attributedPanelistId = attributedPanelistId;
  }

  @Override
  public Object call() {
    MessageBuilder builder = LoggedDataRequest.DEFAULT_INSTANCE.createBuilder();
    // Fields are written straight into the builder's instance, and the builder.build() call at the
    // send produces what goes out. All fields must therefore be set before that build.
    LoggedDataRequest request = (LoggedDataRequest) builder.instance;
    request.deviceHeader = deviceHeaderBuilder.build();
    // A panelist given in the input wins. With none given, the panelist stored in the metering
    // state is used.
    request.panelistId =
        attributedPanelistId != null ? attributedPanelistId : meteringStateManager.getPanelistId();
    request.interactive = isInteractive;
    // Paused is true when this run was scheduled for a pause or when the stored state already is
    // PAUSED. For example, isPausing false with the state PAUSED still reports paused.
    request.paused =
        isPausing || meteringStateManager.isInState(MeteringStateManager.MeteringState.PAUSED);
    try {
      // The retrying callable uses the manager's recorder and retry handler with the label
      // LoggedDataResponse. The response is discarded, and only success or a thrown exception
      // matters.
      CallableRpcs.callAndUnwrap(
          CallableRpcs.createRetryingCallable(
              new GrpcManager$5(grpcManager, (LoggedDataRequest) builder.build()),
              grpcManager.lifecycleEventsRecorder,
              grpcManager.retryExceptionHandler,
              "LoggedDataResponse"));
      return TaskResult.SUCCESS;
    } catch (StatusRuntimeException e) {
      // Exception types other than StatusRuntimeException are not caught here; they reach
      // TaskWorker, which reports a failure with no retry.
      lifecycleEventsRecorder.recordException(e);
      return TaskResult.RETRY;
    }
  }
}
