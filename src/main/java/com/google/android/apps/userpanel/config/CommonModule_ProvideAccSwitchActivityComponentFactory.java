/*
 * Dagger factory that builds a ComponentName by taking a Context from its provider and handing it
 * to CommonModule.provideAccSwitchActivityComponent on each get() call.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAccSwitchActivityComponentFactory implements Factory<ComponentName> {
  /**
   * Asked for a Context on every get(), so the factory itself keeps no Context between calls.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAccSwitchActivityComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  @Override
  public ComponentName get() {
    return CommonModule.provideAccSwitchActivityComponent(contextProvider.get());
  }
}
