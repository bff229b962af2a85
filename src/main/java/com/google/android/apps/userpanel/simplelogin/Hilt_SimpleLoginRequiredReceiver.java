/*
 * Injects dependencies into a SimpleLoginRequiredReceiver the first time it receives a broadcast,
 * taking the injector from the component attached to the broadcast's Context.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_SimpleLoginRequiredReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectLock = new Object();

  public Hilt_SimpleLoginRequiredReceiver() {}

  protected final void inject(Context context) {
    // Double-checked lock: the volatile flag lets later calls skip the lock, and the second check
    // stops two racing threads from both injecting.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          SimpleLoginRequiredReceiver_GeneratedInjector injector =
              ((SimpleLoginRequiredReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context));
          SimpleLoginRequiredReceiver simpleLoginRequiredReceiver =
              (SimpleLoginRequiredReceiver) this;
          injector.injectReceiver(simpleLoginRequiredReceiver);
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
