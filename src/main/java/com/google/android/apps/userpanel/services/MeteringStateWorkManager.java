package com.google.android.apps.userpanel.services;

import com.google.android.apps.userpanel.network.WorkManagerWrapper;

/**
 * Holds the work manager wrapper for metering state work; it has no behaviour of its own.
 */
public class MeteringStateWorkManager {

  public final WorkManagerWrapper workManagerWrapper;

  public MeteringStateWorkManager(WorkManagerWrapper workManagerWrapper) {
    this.workManagerWrapper = workManagerWrapper;
  }

}
