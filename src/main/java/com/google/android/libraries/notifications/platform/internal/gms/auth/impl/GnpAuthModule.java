/*
 * Wires the auth token chain: TokenManager serves as the AuthTokenProvider, and that provider plus
 * a coroutine scope build one AuthTokenSourceImpl per component.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl;

import dagger.Binds;
import dagger.Provides;

import unnamed.AuthTokenProvider;
import unnamed.AuthTokenSource;
import unnamed.AuthTokenSourceImpl;
import unnamed.TokenManager;
import unnamed.ComponentScope;
import kotlinx.coroutines.CoroutineScope;

/**
 * {@link dagger.Module} for the GnpAuth.
 */
@dagger.Module
public abstract class GnpAuthModule {

    @Provides
    @ComponentScope
    public static AuthTokenSource bindGnpGoogleAuthUtilAdapter(AuthTokenProvider authTokenProvider, CoroutineScope coroutineScope) {
        return new AuthTokenSourceImpl(authTokenProvider, coroutineScope);
    }

    @Binds
    @ComponentScope
    public abstract AuthTokenProvider bindGnpGoogleAuthUtil(TokenManager gnpGoogleAuthUtilImpl);

    /**
     * Private default constructor to avoid instantiation of this dagger module.
     */
    private GnpAuthModule() {
    }
}
