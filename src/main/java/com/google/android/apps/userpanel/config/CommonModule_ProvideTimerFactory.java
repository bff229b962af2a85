/*
 * Supplies a Timer from CommonModule.provideTimer, with no dependencies to inject.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import java.util.Timer;

public final class CommonModule_ProvideTimerFactory implements Factory<Timer> {

  @Override
  public final Timer get() {
    return CommonModule.provideTimer();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first used.
   */
  public static final class InstanceHolder {

    public static final CommonModule_ProvideTimerFactory INSTANCE =
        new CommonModule_ProvideTimerFactory();

    private InstanceHolder() {
    }
  }
}
