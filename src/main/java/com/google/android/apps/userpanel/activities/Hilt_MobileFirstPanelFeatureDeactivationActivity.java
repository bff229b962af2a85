/*
 * Adds Hilt dependency injection to the feature deactivation activity's Flutter base. A
 * context-available listener registered in the constructor performs a single inject via
 * generatedComponent, backed by a lazily built ActivityComponentManager. Unlike the other panel
 * bases, onCreate is not final, so a subclass override must call super for the saved-state holder
 * to be captured. onDestroy releases that holder if one was stored.
 */
package com.google.android.apps.userpanel.activities;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ViewModelFactory;

abstract class Hilt_MobileFirstPanelFeatureDeactivationActivity extends BaseFlutterActivity implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path; volatile makes that read see the finished manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock;
    public boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MobileFirstPanelFeatureDeactivationActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new Hilt_MobileFirstPanelFeatureDeactivationActivity$1(this));
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's activity factory, which falls back to the superclass factory for
        // view models it does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Second check inside the lock stops a racing thread from replacing an already
                // built manager.
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Supplies the default view model creation extras only when the holder lacks valid
            // ones.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Stays null if the Application was not a Hilt component manager during onCreate.
        if(holder != null) {
            holder.clear();
        }
    }
}
