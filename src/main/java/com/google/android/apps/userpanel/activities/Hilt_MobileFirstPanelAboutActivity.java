/*
 * Adds Hilt dependency injection to the about activity's Flutter base. The constructor registers a
 * context-available listener that injects once through generatedComponent, which lazily builds one
 * ActivityComponentManager. onCreate fetches the saved-state holder only when the Application is a
 * Hilt component manager. onDestroy clears whatever holder onCreate stored, so the two pair across
 * the lifecycle.
 */
package com.google.android.apps.userpanel.activities;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ViewModelFactory;

abstract class Hilt_MobileFirstPanelAboutActivity extends BaseFlutterActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock;
    public boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MobileFirstPanelAboutActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new Hilt_MobileFirstPanelAboutActivity$1(this));
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models get their dependencies, with the
        // default factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock so two racing threads still create only one
                // manager.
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
            // An invalid holder has no creation extras yet, so the activity's default extras are
            // handed to it.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the Application is not a component
        // manager.
        if(holder != null) {
            holder.clear();
        }
    }
}
