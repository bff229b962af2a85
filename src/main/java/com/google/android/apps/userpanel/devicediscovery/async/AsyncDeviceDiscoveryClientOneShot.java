/*
 * Adapts callback-style device discovery to a future: AsyncDeviceDiscoveryClientOneShot implements
 * DeviceDiscoveryCallback and completes result with the CardList passed to onDeviceFound, or fails
 * it with a DiscoveryFailedException when onDiscoveryComplete arrives. Callers read the outcome
 * from result.
 */
package com.google.android.apps.userpanel.devicediscovery.async;

import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryCallback;
import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryClient;

import java.util.Objects;

import unnamed.CardList;
import unnamed.Inject;
import unnamed.SettableFuture;

public class AsyncDeviceDiscoveryClientOneShot implements DeviceDiscoveryCallback {
    public final DeviceDiscoveryClient client;
    public final SettableFuture result;
    public boolean completed;

    @Inject
    public AsyncDeviceDiscoveryClientOneShot(DeviceDiscoveryClient deviceclient) {
        this.result = new SettableFuture<>();
        this.completed = false;
        this.client = Objects.requireNonNull(deviceclient);
    }

    @Override
    public final void onDeviceFound(CardList deviceResponse) {
        this.result.set(deviceResponse);
    }

    @Override
    public final void onDiscoveryComplete() {
        // Completion without a device list counts as failure; ServerSideDeviceDiscoveryClient
        // calls onDiscoveryComplete when its lookup finds no meters or fails with no fresh cache.
        DiscoveryFailedException discoveryFailedException = new DiscoveryFailedException("Error sending out discovery request");
        this.result.setException(discoveryFailedException);
    }
}
