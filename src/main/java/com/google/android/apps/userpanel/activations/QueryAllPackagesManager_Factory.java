/*
 * Creates QueryAllPackagesManager instances by reading four untyped DependencyProviders in
 * constructor order and passing the results on. Nothing is cached: every get() call queries each
 * provider and returns a new manager.
 */
package com.google.android.apps.userpanel.activations;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.DependencyProvider;

/** Factory for {@link QueryAllPackagesManager} */
public final class QueryAllPackagesManager_Factory implements Factory<QueryAllPackagesManager> {
    /**
     * The four providers must line up with the constructor parameters; a mismatch only shows up as
     * a ClassCastException when get() runs.
     */
    private final DependencyProvider context;

    private final DependencyProvider meteringStatsManager;

    private final DependencyProvider featureManager;

    private final DependencyProvider lifecycleRecorder;

    public QueryAllPackagesManager_Factory(
            DependencyProvider context,
            DependencyProvider meteringStatsManager,
            DependencyProvider featureManager,
            DependencyProvider lifecycleRecorder) {
        this.context = context;
        this.meteringStatsManager = meteringStatsManager;
        this.featureManager = featureManager;
        this.lifecycleRecorder = lifecycleRecorder;
    }

    @Override
    public QueryAllPackagesManager get() {
        // The casts are checked only at runtime, and a null from a provider is passed on and then
        // rejected by the manager's requireNonNull.
        Context contextInstance = (Context) context.get();
        MeteringStatsManager statsManagerInstance = (MeteringStatsManager) meteringStatsManager.get();
        MobileFeatureManager featureManagerInstance = (MobileFeatureManager) featureManager.get();
        LifecycleEventsRecorder recorderInstance = (LifecycleEventsRecorder) lifecycleRecorder.get();

        QueryAllPackagesManager manager =
                new QueryAllPackagesManager(
                        contextInstance,
                        statsManagerInstance,
                        featureManagerInstance,
                        recorderInstance);

        return manager;
    }
}
