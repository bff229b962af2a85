/*
 * Base class that gives SignInFlowActivity its field injection and ties it to a Dagger activity
 * component. The constructor registers a context-available listener that injects once, guarded by
 * the injected flag. The component manager is created lazily under a lock. onCreate hands
 * view-model creation extras to the saved-state holder when the application hosts a generated
 * component, and onDestroy clears that holder.
 */
package com.google.android.apps.userpanel.auth;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.userpanel.activities.BaseDrawerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.OnContextAvailableListener;
import unnamed.ViewModelFactory;

abstract class Hilt_SignInFlowActivity extends BaseDrawerActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager once
     * another thread has published it.
     */
    private volatile ActivityComponentManager activityComponentManager;
    /**
     * Set before injecting, so a repeated context-available callback does not inject the activity
     * a second time.
     */
    public boolean injected;
    private final Object lock;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SignInFlowActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((SignInFlowActivity_GeneratedInjector) generatedComponent())
                            .injectSignInFlowActivity((SignInFlowActivity) Hilt_SignInFlowActivity.this);
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models created for this activity can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise it stays null, which onDestroy checks before clearing.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
