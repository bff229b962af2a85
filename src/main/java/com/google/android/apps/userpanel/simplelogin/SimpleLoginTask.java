/*
 * Runs SimpleLogin work scheduled through WorkManager. When WorkManager creates a Worker, it
 * rebuilds SimpleLoginParameters from the worker's input data and wraps them in a SimpleLoginTask.
 * call() turns those parameters back into a SimpleLoginService intent carrying the same extras. It
 * passes that intent straight to SimpleLoginUtils.handleIntent without starting the service.
 * Dependencies come from a Hilt entry point because the task is constructed outside Hilt
 * injection.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.Task;
import com.google.android.apps.userpanel.network.TaskWorker;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.io.Serializable;

/** SimpleLoginTask hands the SimpleLogin parameters as an intent to SimpleLoginUtils. */
public class SimpleLoginTask implements Task {

  /** Entry point to get class instances from components not managed by Dagger Hilt. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SimpleLoginTaskEntryPoint {
    /**
     * Resolved from the singleton component, so every task gets the application-scoped instance.
     */
    public SimpleLoginUtils simpleLoginUtils();

    public LifecycleEventsRecorder lifecycleEventsRecorder();
  }

  private final Context context;
  private final LifecycleEventsRecorder eventRecorder;
  private final SimpleLoginUtils simpleLoginUtils;
  private final SimpleLoginParameters parameters;

  /**
   * The context must be one from which Hilt can reach the singleton component, or EntryPoints.get
   * fails. The dependencies are fetched once per task at construction.
   */
  public SimpleLoginTask(Context context, SimpleLoginParameters parameters) {
    this.context = context;
    this.parameters = parameters;

    SimpleLoginTaskEntryPoint entryPoint =
        EntryPoints.get(context, SimpleLoginTaskEntryPoint.class);
    simpleLoginUtils = entryPoint.simpleLoginUtils();
    eventRecorder = entryPoint.lifecycleEventsRecorder();
  }

  /** A worker that runs a SimpleLoginTask built from the worker's input data. */
  public static class Worker extends TaskWorker {

    public Worker(Context context, WorkerParameters params) {
      // The task is built before super runs, so parameter parsing and entry point lookup happen
      // during WorkManager's worker creation.
      super(new SimpleLoginTask(context, createParameters(params)), context, params);
    }

    /**
     * The action and start-foreground flag are read directly. The other four values go through the
     * getOptional helpers, so missing keys become absent optionals instead of defaults. The keys
     * match the intent extra names written by the receiver and read back in call().
     */
    private static SimpleLoginParameters createParameters(WorkerParameters workerParameters) {
      SimpleLoginParameters.Builder paramsBuilder =
          SimpleLoginParameters.builder()
              .setAction(
                  workerParameters.b.b("extraSimpleLoginAction"))
              .setStartForeground(
                  workerParameters.b.e("extraStartForeground"))
              .setClearRouterType(
                  SimpleLoginParameters.getOptionalBoolean(
                      workerParameters, "extraClearRouterType"))
              .setSimpleLoginSourceIntent(
                  SimpleLoginParameters.getOptionalString(
                      workerParameters, "extraSimpleLoginSourceIntent"))
              .setAutoLoginType(
                  SimpleLoginParameters.getOptionalString(
                      workerParameters, "extraAutoLoginType"))
              .setRouterResyncPanelistId(
                  SimpleLoginParameters.getOptionalBoolean(
                      workerParameters, "extraRouterResyncPanelist"));
      return paramsBuilder.build();
    }
  }

  /**
   * Only present optional values are written as extras. This way handleIntent sees the same
   * missing extras as an intent coming directly from the receiver.
   */
  @Override
  public final Object call() {
    // Rebuild the service intent from the parameters.
    Intent intent = new Intent(context, SimpleLoginService.class);
    intent.setAction(parameters.action());
    // The start-foreground flag is always written, even when false.
    intent.putExtra("extraStartForeground", parameters.startForeground());

    if (parameters.clearRouterType().isPresent()) {
      intent.putExtra(
          "extraClearRouterType", (Serializable) parameters.clearRouterType().get());
    }
    if (parameters.simpleLoginSourceIntent().isPresent()) {
      intent.putExtra(
          "extraSimpleLoginSourceIntent",
          (String) parameters.simpleLoginSourceIntent().get());
    }
    if (parameters.autoLoginType().isPresent()) {
      intent.putExtra(
          "extraAutoLoginType", (String) parameters.autoLoginType().get());
    }
    if (parameters.routerResyncPanelistId().isPresent()) {
      intent.putExtra(
          "extraRouterResyncPanelist", (Serializable) parameters.routerResyncPanelistId().get());
    }

    // Defaults to SUCCESS. A RuntimeException from handleIntent is logged and reported as FAILURE,
    // and any other throwable propagates to the worker.
    TaskResult result = Task.TaskResult.SUCCESS;
    try {
      simpleLoginUtils.handleIntent(intent);
    } catch (RuntimeException e) {
      eventRecorder.e(e);
      result = Task.TaskResult.FAILURE;
    }

    return result;
  }
}
