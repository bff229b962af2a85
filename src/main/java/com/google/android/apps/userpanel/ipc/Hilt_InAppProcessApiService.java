/*
 * Base for InAppProcessApiService that lazily builds a Hilt service component and injects the
 * subclass's fields in onCreate, before the platform's onCreate runs.
 */
package com.google.android.apps.userpanel.ipc;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_InAppProcessApiService extends Service
    implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading a non-null value also sees the fully built manager, which
     * the double-checked creation in componentManager relies on.
     */
    private volatile ServiceComponentManager serviceComponentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    public Hilt_InAppProcessApiService() {
        super();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (serviceComponentManager == null) {
            synchronized (lock) {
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
        // The flag limits injection to one pass per instance, and injection comes before
        // super.onCreate so the fields are set before any later lifecycle call.
        if (!injected) {
            injected = true;
            ((InAppProcessApiService_GeneratedInjector) this.generatedComponent()).injectInAppProcessApiService((InAppProcessApiService) this);
        }
        super.onCreate();
    }
}
