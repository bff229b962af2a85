/*
 * Supplies the main activity's ComponentName through FlutterModule.provideMainActivityComponent.
 * Its provider is untyped, so the resolved object is cast to Context and anything else fails with
 * ClassCastException.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class FlutterModule_ProvideMainActivityComponentFactory implements Factory<ComponentName> {

  private final Provider contextProvider;

  public FlutterModule_ProvideMainActivityComponentFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ComponentName get() {
    return FlutterModule.provideMainActivityComponent((Context) contextProvider.get());
  }
}
