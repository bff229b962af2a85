/*
 * Dagger factory that builds a new AsyncDeviceDiscoveryClientOneShot on each get() call, taking
 * its DeviceDiscoveryClient from the wrapped provider.
 */
package com.google.android.apps.userpanel.devicediscovery.async;

import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryClient;

import dagger.internal.Factory;

import unnamed.Provider;

public final class AsyncDeviceDiscoveryClientOneShot_Factory implements Factory<AsyncDeviceDiscoveryClientOneShot> {
    private final Provider provider;

    public AsyncDeviceDiscoveryClientOneShot_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final AsyncDeviceDiscoveryClientOneShot get() {
        // The cast requires the wrapped provider to yield a DeviceDiscoveryClient; anything else
        // throws ClassCastException.
        return new AsyncDeviceDiscoveryClientOneShot((DeviceDiscoveryClient) this.provider.get());
    }
}
