/*
 * Holds an injected provider of AsyncDeviceDiscoveryClientOneShot objects; the constructor rejects
 * a null provider with NullPointerException.
 */
package com.google.android.apps.userpanel.devicediscovery.async;

import java.util.Objects;

import unnamed.Inject;
import unnamed.Provider;

public class AsyncDeviceDiscoveryClient {
    public final Provider oneShotProvider;

    @Inject
    public AsyncDeviceDiscoveryClient(Provider<AsyncDeviceDiscoveryClientOneShot> provider) {
        this.oneShotProvider = Objects.requireNonNull(provider);
    }

}
