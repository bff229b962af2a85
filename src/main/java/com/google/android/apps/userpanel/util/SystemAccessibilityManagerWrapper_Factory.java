/*
 * Dagger factory that builds a new SystemAccessibilityManagerWrapper on each get call from a
 * Context provider and a ComponentName provider.
 */
package com.google.android.apps.userpanel.util;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.userpanel.config.InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class SystemAccessibilityManagerWrapper_Factory implements Factory<SystemAccessibilityManagerWrapper> {
  private final Provider componentProvider;
  private final Provider contextProvider;

  /**
   * Arguments come context first and component second, which is the order the wrapper's
   * constructor takes them in.
   */
  public SystemAccessibilityManagerWrapper_Factory(Provider contextProvider, Provider componentProvider) {
    this.contextProvider = contextProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public final SystemAccessibilityManagerWrapper get() {
    Object context = contextProvider.get();
    // The component provider is cast to the in-app module's accessibility-service-component
    // factory before get is called, so only that provider type works here.
    Object component = ((InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory) componentProvider).get();
    return new SystemAccessibilityManagerWrapper((Context) context, (ComponentName) component);
  }
}
