/*
 * Turns SimpleLoginParameters into WorkManager input Data and enqueues SimpleLoginTask.Worker as
 * one-off work under a fixed name. The action and the foreground flag are always written; each
 * optional field is written only when present.
 */
package com.google.android.apps.userpanel.simplelogin;

import androidx.work.Data;

import com.google.android.apps.userpanel.network.WorkManagerWrapper;

/** Enqueues the router login as a one-off SimpleLoginTask, with its parameters as input data. */
public class SimpleLoginWorkManager {
  /**
   * Fixed work name shared by every login request; what a second enqueue under it does is left to
   * WorkManagerWrapper.
   */
  static final String WORK_NAME = "userpanel_simple_login";

  public final WorkManagerWrapper workManagerWrapper;

  public SimpleLoginWorkManager(WorkManagerWrapper workManagerWrapper) {
    this.workManagerWrapper = workManagerWrapper;
  }

  /** Absent optional parameters are left out of the data, so the worker reads them as absent. */
  public void enqueueSimpleLogin(SimpleLoginParameters params) {
    Data.Builder data = new Data.Builder();
    // These keys must match the ones the worker reads; renaming one on one side only loses the
    // value silently.
    data.putString("extraSimpleLoginAction", params.getAction());
    data.putBoolean("extraStartForeground", params.isStartForeground());
    // get() is called only after isPresent(); the casts assume Boolean and String contents and
    // throw ClassCastException otherwise.
    if (params.getClearRouterType().isPresent()) {
      data.putBoolean("extraClearRouterType", (Boolean) params.getClearRouterType().get());
    }
    if (params.getSimpleLoginSourceIntent().isPresent()) {
      data.putString("extraSimpleLoginSourceIntent", (String) params.getSimpleLoginSourceIntent().get());
    }
    if (params.getAutoLoginType().isPresent()) {
      data.putString("extraAutoLoginType", (String) params.getAutoLoginType().get());
    }
    if (params.getRouterResyncPanelistId().isPresent()) {
      data.putBoolean("extraRouterResyncPanelist", (Boolean) params.getRouterResyncPanelistId().get());
    }
    workManagerWrapper.scheduleOneOffWorkWithData(SimpleLoginTask.Worker.class, WORK_NAME, data);
  }
}
