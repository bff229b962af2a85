package com.google.android.apps.userpanel.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/** Injects the receiver once from the singleton component. */
abstract class Hilt_NotificationScheduledReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectLock = new Object();

  protected final void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((NotificationScheduledReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((NotificationScheduledReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
