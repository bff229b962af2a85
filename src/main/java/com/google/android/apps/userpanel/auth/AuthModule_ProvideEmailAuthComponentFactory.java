package com.google.android.apps.userpanel.auth;

import android.content.ComponentName;

import dagger.internal.Factory;

/**
 * Its get throws instead of returning a component, so this factory cannot supply the email
 * binding.
 */
public final class AuthModule_ProvideEmailAuthComponentFactory implements Factory<ComponentName> {
    @Override
    public final Object get() {
        throw null;
    }
}
