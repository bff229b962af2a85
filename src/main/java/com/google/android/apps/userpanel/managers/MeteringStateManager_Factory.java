/*
 * Declares the Dagger Factory for MeteringStateManager; its get throws a NullPointerException
 * instead of returning an instance.
 */
package com.google.android.apps.userpanel.managers;

import dagger.internal.Factory;

public final class MeteringStateManager_Factory implements Factory<MeteringStateManager> {
    @Override
    public final MeteringStateManager get() {
        throw null;
    }
}
