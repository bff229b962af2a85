/*
 * Supplies a ListeningExecutorService from CommonModule with no inputs. The factory holds no
 * state, so a single InstanceHolder instance serves every caller.
 */
package com.google.android.apps.userpanel.config;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideBackgroundThreadExecutorServiceFactory implements Factory<ListeningExecutorService> {
  @Override
  public ListeningExecutorService get() {
    // A null result fails here with a NullPointerException carrying this message, not later where
    // the executor is used.
    return Preconditions.checkNotNull(CommonModule.provideBackgroundThreadExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideBackgroundThreadExecutorServiceFactory INSTANCE = new CommonModule_ProvideBackgroundThreadExecutorServiceFactory();

    private InstanceHolder() {}
  }
}
