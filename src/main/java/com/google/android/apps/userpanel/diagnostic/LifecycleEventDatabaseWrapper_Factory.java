package com.google.android.apps.userpanel.diagnostic;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.kfw;

/**
 * Builds a new wrapper, and so opens the database again, on every get call.
 */
public final class LifecycleEventDatabaseWrapper_Factory implements Factory<LifecycleEventDatabaseWrapper> {
    private final kfw contextProvider;

    public LifecycleEventDatabaseWrapper_Factory(kfw provider) {
        this.contextProvider = provider;
    }

    @Override
    public final LifecycleEventDatabaseWrapper get() {
        return new LifecycleEventDatabaseWrapper((Context) contextProvider.get());
    }
}
