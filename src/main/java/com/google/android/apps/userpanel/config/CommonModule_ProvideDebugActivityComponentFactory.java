/*
 * Supplies the ComponentName of the debug activity by passing the injected Context to
 * CommonModule. The Context is looked up on every get(), and the module's result is returned as
 * is.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

public final class CommonModule_ProvideDebugActivityComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideDebugActivityComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  @Override
  public ComponentName get() {
    return CommonModule.provideDebugActivityComponent(contextProvider.get());
  }
}
