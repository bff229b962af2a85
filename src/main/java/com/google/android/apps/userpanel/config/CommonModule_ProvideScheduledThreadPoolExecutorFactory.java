/*
 * Supplies the ScheduledThreadPoolExecutor from CommonModule. There are no inputs and this class
 * keeps no executor, so each get() asks the module again.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CommonModule_ProvideScheduledThreadPoolExecutorFactory implements Factory<ScheduledThreadPoolExecutor> {
  @Override
  public ScheduledThreadPoolExecutor get() {
    return CommonModule.provideScheduledThreadPoolExecutor();
  }

  private static final class InstanceHolder {
  }
}
