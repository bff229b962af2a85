/*
 * MembersInjector for SignInFlowActivity; calling injectMembers always throws a
 * NullPointerException.
 */
package com.google.android.apps.userpanel.auth;

import dagger.MembersInjector;

public final class SignInFlowActivity_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        throw null;
    }
}
