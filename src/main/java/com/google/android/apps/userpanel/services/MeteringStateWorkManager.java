package com.google.android.apps.userpanel.services;

import com.google.android.apps.userpanel.network.WorkManagerWrapper;

/**
 * Holds the work manager wrapper for metering state work.
 */
public class MeteringStateWorkManager {

  public final WorkManagerWrapper workManagerWrapper;

  public MeteringStateWorkManager(WorkManagerWrapper workManagerWrapper) {
    this.workManagerWrapper = workManagerWrapper;
  }

  /** Rebuilds the ongoing metering notification in the background. */
  public void updateStateNotification() {
    workManagerWrapper.scheduleOneOffWork(
        MeteringStateTask.Worker.class, "userpanel_metering_state_notification");
  }

}
