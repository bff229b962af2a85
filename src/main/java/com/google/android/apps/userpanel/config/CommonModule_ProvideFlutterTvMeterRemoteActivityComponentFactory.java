/*
 * Supplies the ComponentName of the Flutter TV meter remote activity. get() asks the Context
 * provider each time and passes that Context to CommonModule, which returns the name.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideFlutterTvMeterRemoteActivityComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideFlutterTvMeterRemoteActivityComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    return CommonModule.provideFlutterTvMeterRemoteActivityComponent(contextProvider.get());
  }
}
