package com.google.android.apps.userpanel.services;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Injects the service from its service component before onCreate. */
abstract class Hilt_MeteringStateWidgetService extends RemoteViewsService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager serviceComponentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((MeteringStateWidgetService_GeneratedInjector) generatedComponent()).inject((MeteringStateWidgetService) this);
    }
    super.onCreate();
  }
}
