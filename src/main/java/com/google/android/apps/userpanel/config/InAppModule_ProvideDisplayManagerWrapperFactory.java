/*
 * Dagger factory for the display wrapper: each get() takes a Context from the provider and
 * delegates to InAppModule.provideDisplayManagerWrapper, so every call yields a new wrapper and
 * listener.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.inapp.monitors.DisplayManagerWrapper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class InAppModule_ProvideDisplayManagerWrapperFactory implements Factory<DisplayManagerWrapper> {
  private final Provider<Context> contextProvider;

  public InAppModule_ProvideDisplayManagerWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayManagerWrapper get() {
    return InAppModule.provideDisplayManagerWrapper(contextProvider.get());
  }
}
