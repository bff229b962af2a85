/*
 * Injects dependencies into a SimpleLoginService in onCreate, before Service.onCreate runs, using
 * a component manager that is created on first use and then reused.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_SimpleLoginService extends Service
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager serviceComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SimpleLoginService() {}

  @Override
  public final ServiceComponentManager componentManager() {
    // Lazily builds one ServiceComponentManager per service under double-checked locking; the
    // volatile field makes the finished manager visible to other threads.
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
  public final void onCreate() {
    // The flag limits injection to a single run; onCreate is final, so a subclass cannot override
    // it and skip this step.
    if (!injected) {
      injected = true;
      SimpleLoginService_GeneratedInjector injector =
          (SimpleLoginService_GeneratedInjector) generatedComponent();
      injector.injectService((SimpleLoginService) this);
    }
    super.onCreate();
  }
}
