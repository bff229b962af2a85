/*
 * Dagger MembersInjector for EmailAuthActivity; its injectMembers throws instead of injecting.
 */
package com.google.android.apps.userpanel.auth.email;

import dagger.MembersInjector;

public final class EmailAuthActivity_MembersInjector implements MembersInjector {

    @Override
    public void injectMembers(Object instance) {
        throw null;
    }
}
