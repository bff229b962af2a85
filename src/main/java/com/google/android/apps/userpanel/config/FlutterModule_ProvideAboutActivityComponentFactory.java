/*
 * Supplies the About activity's ComponentName by resolving the Context and calling
 * FlutterModule.provideAboutActivityComponent; a new ComponentName is built on every get() because
 * nothing is cached.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

public final class FlutterModule_ProvideAboutActivityComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public FlutterModule_ProvideAboutActivityComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ComponentName get() {
    return FlutterModule.provideAboutActivityComponent(contextProvider.get());
  }
}
