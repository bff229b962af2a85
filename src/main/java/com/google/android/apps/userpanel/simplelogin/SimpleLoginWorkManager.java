package com.google.android.apps.userpanel.simplelogin;

import com.google.android.apps.userpanel.network.WorkManagerWrapper;

import unnamed.afe;

/** Enqueues the router login as a one-off SimpleLoginTask, with its parameters as input data. */
public class SimpleLoginWorkManager {
  static final String WORK_NAME = "userpanel_simple_login";

  public final WorkManagerWrapper workManagerWrapper;

  public SimpleLoginWorkManager(WorkManagerWrapper workManagerWrapper) {
    this.workManagerWrapper = workManagerWrapper;
  }

  /** Absent optional parameters are left out of the data, so the worker reads them as absent. */
  public void enqueueSimpleLogin(SimpleLoginParameters params) {
    afe data = new afe(null, null);
    data.k("extraSimpleLoginAction", params.getAction());
    data.l("extraStartForeground", params.isStartForeground());
    if (params.getClearRouterType().isPresent()) {
      data.l("extraClearRouterType", (Boolean) params.getClearRouterType().get());
    }
    if (params.getSimpleLoginSourceIntent().isPresent()) {
      data.k("extraSimpleLoginSourceIntent", (String) params.getSimpleLoginSourceIntent().get());
    }
    if (params.getAutoLoginType().isPresent()) {
      data.k("extraAutoLoginType", (String) params.getAutoLoginType().get());
    }
    if (params.getRouterResyncPanelistId().isPresent()) {
      data.l("extraRouterResyncPanelist", (Boolean) params.getRouterResyncPanelistId().get());
    }
    workManagerWrapper.scheduleOneOffWorkWithData(SimpleLoginTask.Worker.class, WORK_NAME, data);
  }
}
