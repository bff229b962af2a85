/*
 * Supplies an android.os.Handler from CommonModule on every get(). It needs no inputs, so the
 * stateless factory is exposed as one InstanceHolder instance, made when INSTANCE is first read.
 */
package com.google.android.apps.userpanel.config;

import android.os.Handler;

import dagger.internal.Factory;

public final class CommonModule_ProvideBroadcastReceiverHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return CommonModule.provideBroadcastReceiverHandler();
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvideBroadcastReceiverHandlerFactory INSTANCE = new CommonModule_ProvideBroadcastReceiverHandlerFactory();

    private InstanceHolder() {}
  }
}
