/*
 * Supplies a HandlerThread from CommonModule on each get(). Its InstanceHolder is private and
 * empty, so unlike the other no-input factories it offers no shared instance.
 */
package com.google.android.apps.userpanel.config;

import android.os.HandlerThread;

import dagger.internal.Factory;

public final class CommonModule_ProvideHandlerThreadFactory implements Factory<HandlerThread> {
  @Override
  public HandlerThread get() {
    return CommonModule.provideHandlerThread();
  }

  private static final class InstanceHolder {}
}
