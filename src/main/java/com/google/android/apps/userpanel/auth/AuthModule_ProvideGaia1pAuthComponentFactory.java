package com.google.android.apps.userpanel.auth;

import android.content.ComponentName;

import dagger.internal.Factory;

/**
 * Its get throws instead of returning a component, so this factory cannot supply the Gaia1p
 * binding.
 */
public final class AuthModule_ProvideGaia1pAuthComponentFactory implements Factory<ComponentName> {
    @Override
    public final Object get() {
        throw null;
    }
}
