/*
 * Supplies an Executor from CommonModule.provideSequentialExecutor with no inputs. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class CommonModule_ProvideSequentialExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return CommonModule.provideSequentialExecutor();
  }

  private static final class InstanceHolder {
  }
}
