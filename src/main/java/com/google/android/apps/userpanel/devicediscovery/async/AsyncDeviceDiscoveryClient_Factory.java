/*
 * Dagger factory whose get() builds a new AsyncDeviceDiscoveryClient, handing it the wrapped
 * provider itself rather than a value obtained from it.
 */
package com.google.android.apps.userpanel.devicediscovery.async;

import dagger.internal.Factory;

import unnamed.Provider;

public final class AsyncDeviceDiscoveryClient_Factory implements Factory<AsyncDeviceDiscoveryClient> {
    private final Provider provider;

    public AsyncDeviceDiscoveryClient_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final AsyncDeviceDiscoveryClient get() {
        return new AsyncDeviceDiscoveryClient(this.provider);
    }
}
