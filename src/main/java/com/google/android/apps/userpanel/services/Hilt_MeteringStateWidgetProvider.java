package com.google.android.apps.userpanel.services;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/** Injects the widget provider once from the singleton component. */
abstract class Hilt_MeteringStateWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;
  private final Object injectLock = new Object();

  protected final void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((MeteringStateWidgetProvider_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((MeteringStateWidgetProvider) this);
          injected = true;
        }
      }
    }
  }
}
