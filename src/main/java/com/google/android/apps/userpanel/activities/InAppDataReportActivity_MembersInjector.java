/*
 * Implements Dagger's MembersInjector with a single untyped injectMembers method that returns
 * nothing.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

public final class InAppDataReportActivity_MembersInjector implements MembersInjector {
    @Override  // dagger.MembersInjector
    public final void injectMembers(Object instance) {
        throw null;
    }
}
