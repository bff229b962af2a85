/*
 * Dagger factory that builds a new RouterInfoParser on every get(); InstanceHolder keeps one
 * shared factory, created when the holder class is first used.
 */
package com.google.android.apps.userpanel.simplelogin;

import dagger.internal.Factory;

public final class RouterInfoParser_Factory implements Factory<RouterInfoParser> {

    public static final class InstanceHolder {

        public static final com.google.android.apps.userpanel.simplelogin.RouterInfoParser_Factory INSTANCE = new com.google.android.apps.userpanel.simplelogin.RouterInfoParser_Factory();

        private InstanceHolder() {}
    }

    @Override
    public final RouterInfoParser get() {
        return new RouterInfoParser();
    }
}
