/*
 * Factory that pulls the Context from its provider on each get call and delegates to AuthModule.
 * Each call builds a new ComponentName for the Gaia1p activity.
 */
package com.google.android.apps.userpanel.auth;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

/** Supplies the Gaia1p activity's ComponentName from AuthModule. */
public final class AuthModule_ProvideGaia1pAuthComponentFactory implements Factory<ComponentName> {
    private final AuthModule module;
    private final Provider<Context> contextProvider;

    public AuthModule_ProvideGaia1pAuthComponentFactory(AuthModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ComponentName get() {
        // The provider is read at call time, so building this factory does not require a Context
        // to exist yet.
        return module.provideGaia1pAuthComponent(contextProvider.get());
    }
}
