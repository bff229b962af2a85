/*
 * Dagger factory that returns the main service ComponentName, repeating the module's process check
 * on every get().
 */
package com.google.android.apps.userpanel.ipc;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class IpcModule_ProvideMainProcessApiComponentFactory implements Factory<ComponentName> {
  private final Provider<AppProcess> processProvider;

  private final Provider<Context> contextProvider;

  public IpcModule_ProvideMainProcessApiComponentFactory(Provider<AppProcess> processProvider,
      Provider<Context> contextProvider) {
    this.processProvider = processProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ComponentName get() {
    // Both providers are resolved anew on each call.
    return IpcModule.provideMainProcessApiComponent(processProvider.get(), contextProvider.get());
  }
}
