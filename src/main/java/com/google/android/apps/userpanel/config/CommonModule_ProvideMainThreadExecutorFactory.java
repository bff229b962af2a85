/*
 * Supplies the main-thread Executor that CommonModule returns, with no inputs. One shared factory
 * lives in InstanceHolder.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class CommonModule_ProvideMainThreadExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    // A null executor raises a NullPointerException with this message here, not where a task is
    // first submitted.
    return Preconditions.checkNotNull(CommonModule.provideMainThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideMainThreadExecutorFactory INSTANCE = new CommonModule_ProvideMainThreadExecutorFactory();

    private InstanceHolder() {}
  }
}
