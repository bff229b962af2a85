/*
 * Builds UnrestrictedBatteryModeManager instances from three untyped DependencyProviders, queried
 * again on every get() call, so each call yields a new manager.
 */
package com.google.android.apps.userpanel.activations;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.DependencyProvider;

/** Factory for {@link UnrestrictedBatteryModeManager} */
public final class UnrestrictedBatteryModeManager_Factory
        implements Factory<UnrestrictedBatteryModeManager> {
    /**
     * Provider order must match the constructor: context, then feature manager, then recorder.
     */
    private final DependencyProvider context;

    private final DependencyProvider featureManager;

    private final DependencyProvider lifecycleRecorder;

    public UnrestrictedBatteryModeManager_Factory(
            DependencyProvider context,
            DependencyProvider featureManager,
            DependencyProvider lifecycleRecorder) {
        this.context = context;
        this.featureManager = featureManager;
        this.lifecycleRecorder = lifecycleRecorder;
    }

    @Override
    public UnrestrictedBatteryModeManager get() {
        // A wrongly typed provider fails at these casts, and a null value is rejected by the
        // manager's requireNonNull checks.
        Context contextInstance = (Context) context.get();
        MobileFeatureManager featureManagerInstance = (MobileFeatureManager) featureManager.get();
        LifecycleEventsRecorder recorderInstance = (LifecycleEventsRecorder) lifecycleRecorder.get();

        UnrestrictedBatteryModeManager manager =
                new UnrestrictedBatteryModeManager(
                        contextInstance, featureManagerInstance, recorderInstance);

        return manager;
    }
}
