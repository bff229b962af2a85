/*
 * Dagger factory for the accessibility component: each get() takes a Context from the provider and
 * delegates to InAppModule.providesMeteringAccessibilityServiceComponent, returning a new
 * ComponentName per call.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    return InAppModule.providesMeteringAccessibilityServiceComponent(contextProvider.get());
  }
}
