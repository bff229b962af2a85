/*
 * Adds Hilt dependency injection to the help activity's Flutter base. The constructor registers a
 * listener that, once the context is available, injects through generatedComponent, which builds
 * one ActivityComponentManager on first use. onCreate captures the saved-state holder only for a
 * Hilt Application, and onDestroy clears it, so any holder captured on creation is released on
 * destruction.
 */
package com.google.android.apps.userpanel.activities;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ViewModelFactory;

abstract class Hilt_MobileFirstPanelHelpActivity extends BaseFlutterActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock;
    public boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MobileFirstPanelHelpActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new Hilt_MobileFirstPanelHelpActivity$1(this));
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt, falling back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // The repeat check under the lock keeps the manager a single instance when threads
                // race.
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Gives an invalid holder the activity's default creation extras.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate found an Application that is not a component manager.
        if(holder != null) {
            holder.clear();
        }
    }
}
