/*
 * Supplies the WindowManager from CommonModule.provideWindowManager, using a typed
 * Provider<Context> so the context needs no cast; the context is resolved again on every get().
 */
package com.google.android.apps.userpanel.config;

import android.view.WindowManager;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

public final class CommonModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideWindowManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final WindowManager get() {
    return CommonModule.provideWindowManager(contextProvider.get());
  }
}
