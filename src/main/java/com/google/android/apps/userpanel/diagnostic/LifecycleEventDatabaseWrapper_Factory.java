/*
 * Dagger factory that creates a new LifecycleEventDatabaseWrapper from the provided Context on
 * each get call, so each call opens its own writable database handle.
 */
package com.google.android.apps.userpanel.diagnostic;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.Provider;

public final class LifecycleEventDatabaseWrapper_Factory implements Factory<LifecycleEventDatabaseWrapper> {
    private final Provider contextProvider;

    public LifecycleEventDatabaseWrapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final LifecycleEventDatabaseWrapper get() {
        return new LifecycleEventDatabaseWrapper((Context) contextProvider.get());
    }
}
