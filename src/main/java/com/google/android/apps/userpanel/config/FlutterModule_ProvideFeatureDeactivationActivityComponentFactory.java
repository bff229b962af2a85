/*
 * Supplies the Optional-wrapped ComponentName for the feature deactivation activity by resolving
 * the Context and calling FlutterModule.provideFeatureDeactivationActivityComponent, which builds
 * a fresh ComponentName on each get(). The factory's type parameter is Optional<ComponentName> to
 * match that method.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

import unnamed.Optional;

public final class FlutterModule_ProvideFeatureDeactivationActivityComponentFactory implements Factory<Optional<ComponentName>> {
  private final Provider<Context> contextProvider;

  public FlutterModule_ProvideFeatureDeactivationActivityComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Optional<ComponentName> get() {
    return FlutterModule.provideFeatureDeactivationActivityComponent(contextProvider.get());
  }
}
