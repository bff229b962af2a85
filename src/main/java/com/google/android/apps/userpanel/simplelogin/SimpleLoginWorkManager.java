package com.google.android.apps.userpanel.simplelogin;

import com.google.android.apps.userpanel.network.WorkManagerWrapper;

import unnamed.WorkDataBuilder;

/** Enqueues the router login as a one-off SimpleLoginTask, with its parameters as input data. */
public class SimpleLoginWorkManager {
  static final String WORK_NAME = "userpanel_simple_login";

  public final WorkManagerWrapper workManagerWrapper;

  public SimpleLoginWorkManager(WorkManagerWrapper workManagerWrapper) {
    this.workManagerWrapper = workManagerWrapper;
  }

  /** Absent optional parameters are left out of the data, so the worker reads them as absent. */
  public void enqueueSimpleLogin(SimpleLoginParameters params) {
    WorkDataBuilder data = new WorkDataBuilder(null, null);
    data.putStringValue("extraSimpleLoginAction", params.getAction());
    data.putBooleanValue("extraStartForeground", params.isStartForeground());
    if (params.getClearRouterType().isPresent()) {
      data.putBooleanValue("extraClearRouterType", (Boolean) params.getClearRouterType().get());
    }
    if (params.getSimpleLoginSourceIntent().isPresent()) {
      data.putStringValue("extraSimpleLoginSourceIntent", (String) params.getSimpleLoginSourceIntent().get());
    }
    if (params.getAutoLoginType().isPresent()) {
      data.putStringValue("extraAutoLoginType", (String) params.getAutoLoginType().get());
    }
    if (params.getRouterResyncPanelistId().isPresent()) {
      data.putBooleanValue("extraRouterResyncPanelist", (Boolean) params.getRouterResyncPanelistId().get());
    }
    workManagerWrapper.scheduleOneOffWorkWithData(SimpleLoginTask.Worker.class, WORK_NAME, data);
  }
}
