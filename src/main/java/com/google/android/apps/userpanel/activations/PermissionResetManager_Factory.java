/*
 * Builds PermissionResetManager instances from five untyped DependencyProviders, one per
 * constructor parameter. The providers are stored at construction and read only in get(). Each
 * get() call therefore asks every provider again and constructs a new manager, and any sharing of
 * one instance has to come from whatever wraps this factory.
 */
package com.google.android.apps.userpanel.activations;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.InAppApiClient;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.DependencyProvider;

/** Factory for {@link PermissionResetManager} */
public final class PermissionResetManager_Factory implements Factory<PermissionResetManager> {
    /**
     * The providers are untyped, so their order and contents must match the constructor's
     * parameter list; nothing checks this until get() casts.
     */
    private final DependencyProvider context;

    private final DependencyProvider packageManager;

    private final DependencyProvider featureManager;

    private final DependencyProvider lifecycleRecorder;

    private final DependencyProvider apiClient;

    public PermissionResetManager_Factory(
            DependencyProvider context,
            DependencyProvider packageManager,
            DependencyProvider featureManager,
            DependencyProvider lifecycleRecorder,
            DependencyProvider apiClient) {
        this.context = context;
        this.packageManager = packageManager;
        this.featureManager = featureManager;
        this.lifecycleRecorder = lifecycleRecorder;
        this.apiClient = apiClient;
    }

    @Override
    public PermissionResetManager get() {
        // A provider that returns the wrong type fails here with a ClassCastException; one that
        // returns null passes the cast but fails the constructor's requireNonNull.
        Context contextInstance = (Context) context.get();
        PackageManager packageManagerInstance = (PackageManager) packageManager.get();
        MobileFeatureManager featureManagerInstance = (MobileFeatureManager) featureManager.get();
        LifecycleEventsRecorder recorderInstance = (LifecycleEventsRecorder) lifecycleRecorder.get();
        InAppApiClient apiClientInstance = (InAppApiClient) apiClient.get();

        PermissionResetManager manager =
                new PermissionResetManager(
                        contextInstance,
                        packageManagerInstance,
                        featureManagerInstance,
                        recorderInstance,
                        apiClientInstance);

        return manager;
    }
}
