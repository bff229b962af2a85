/*
 * Base IntentService that lazily creates a ServiceComponentManager and injects
 * ChimeNotificationService's fields once, in onCreate, before the superclass's onCreate runs.
 * Because injection happens there, the recorder, API wrapper and log helper are set before any
 * intent reaches onHandleIntent.
 */
package com.google.android.apps.userpanel.notifications.chime;

import android.app.IntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Base service that injects the members of ChimeNotificationService when it is created.
abstract class Hilt_ChimeNotificationService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  public Hilt_ChimeNotificationService() {
    // IntentService uses this string to name its worker thread.
    super("ChimeNotificationService");
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The field is volatile and checked twice, once outside and once inside the lock, so only one
    // manager is created even when calls race.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ServiceComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag guarantees that injection happens at most once per service instance.
    if (!injected) {
      injected = true;
      ((ChimeNotificationService_GeneratedInjector) generatedComponent()).injectService((ChimeNotificationService) this);
    }
    super.onCreate();
  }
}
