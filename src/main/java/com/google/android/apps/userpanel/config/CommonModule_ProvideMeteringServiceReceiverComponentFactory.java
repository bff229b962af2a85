/*
 * Supplies the ComponentName that CommonModule builds for the metering service receiver. The
 * Context is not read at construction; it comes from its provider again on every get() call, and
 * nothing is cached.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideMeteringServiceReceiverComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideMeteringServiceReceiverComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    return CommonModule.provideMeteringServiceReceiverComponent(contextProvider.get());
  }
}
