/*
 * Declares members injection for WebViewActivity, but injectMembers sets no fields and always
 * throws a NullPointerException.
 */
package com.google.android.apps.userpanel.activations;

import dagger.MembersInjector;

/** Members injector of {@link WebViewActivity} */
public final class WebViewActivity_MembersInjector implements MembersInjector {
    @Override
    public void injectMembers(Object instance) {
        throw null;
    }
}
