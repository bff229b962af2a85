/*
 * Supplies the ScheduledExecutorService from CommonModule, throwing NullPointerException if the
 * module yields null.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class CommonModule_ProvideScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return requireScheduledExecutorService();
  }

  /**
   * Static path to the same checked executor without a factory instance. get() only delegates
   * here, so both routes apply the same null check.
   */
  public static ScheduledExecutorService requireScheduledExecutorService() {
    return Preconditions.checkNotNull(CommonModule.provideScheduledExecutorService());
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideScheduledExecutorServiceFactory INSTANCE = new CommonModule_ProvideScheduledExecutorServiceFactory();

    private InstanceHolder() {
    }
  }
}
