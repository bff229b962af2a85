/*
 * Adds Hilt injection to a plain platform Activity rather than a Flutter one. With no
 * context-available listener, injection runs at the top of onCreate, guarded by a private flag,
 * before the superclass creates the activity. The component manager is built lazily once and also
 * supplies the object retained across configuration changes.
 */
package com.google.android.apps.userpanel.activities;

import android.app.Activity;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_PeriodicAccessibilityEventActivity extends Activity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock;
    /**
     * Private here because only this class's onCreate reads and sets it.
     */
    private boolean injected;

    public Hilt_PeriodicAccessibilityEventActivity() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.cachedComponentManager == null) {
                    // Double-checked locking on the volatile field guarantees a single manager per
                    // activity.
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override  // android.app.Activity
    protected void onCreate(Bundle bundle) {
        // Injecting before super.onCreate makes the injected members available to everything the
        // platform runs during creation.
        if(!this.injected) {
            this.injected = true;
            ((PeriodicAccessibilityEventActivity_GeneratedInjector)this.generatedComponent()).injectPeriodicAccessibilityEventActivity(((PeriodicAccessibilityEventActivity)this));
        }
        super.onCreate(bundle);
    }

    @Override  // android.app.Activity
    public final Object onRetainNonConfigurationInstance() {
        // Final so subclasses cannot replace the component manager's retained object with their
        // own.
        return this.componentManager().onRetainNonConfigurationInstance();
    }
}
