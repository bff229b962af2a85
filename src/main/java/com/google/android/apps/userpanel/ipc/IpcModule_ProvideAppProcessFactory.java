/*
 * Dagger factory that builds AppProcess from the provided context on each get(), and fails if the
 * module method returns null.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.Provider;

public final class IpcModule_ProvideAppProcessFactory implements Factory<AppProcess> {
  private final Provider<Context> contextProvider;

  public IpcModule_ProvideAppProcessFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AppProcess get() {
    // Context is resolved lazily, at get() time rather than at construction.
    return Preconditions.checkNotNullFromProvides(IpcModule.provideAppProcess(contextProvider.get()));
  }
}
