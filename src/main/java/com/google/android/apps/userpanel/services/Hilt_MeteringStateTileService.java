package com.google.android.apps.userpanel.services;

import android.service.quicksettings.TileService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Injects the service from its service component before onCreate. */
abstract class Hilt_MeteringStateTileService extends TileService implements GeneratedComponentManagerHolder {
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
      ((MeteringStateTileService_GeneratedInjector) generatedComponent()).inject((MeteringStateTileService) this);
    }
    super.onCreate();
  }
}
