/*
 * Dagger factory that builds a DeviceStateMonitor from its providers. Each get call builds a new
 * monitor, so the constructor's null checks and its registration with the connectivity monitor run
 * every time.
 */
package com.google.android.apps.userpanel.inapp.monitors;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.userpanel.config.InAppModule_ProvideDisplayManagerWrapperFactory;
import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.util.Clock;

import dagger.internal.Factory;

import unnamed.Provider;

public final class DeviceStateMonitor_Factory implements Factory<DeviceStateMonitor> {
    private final Provider connectivityMonitorProvider;
    private final Provider contextProvider;
    private final Provider displayManagerWrapperProvider;
    private final Provider handlerProvider;
    private final Provider apiClientProvider;

    public DeviceStateMonitor_Factory(Provider contextProvider, Provider displayManagerWrapperProvider, Provider connectivityMonitorProvider, Provider apiClientProvider, Provider handlerProvider) {
        this.contextProvider = contextProvider;
        this.displayManagerWrapperProvider = displayManagerWrapperProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.apiClientProvider = apiClientProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final DeviceStateMonitor get() {
        // A fresh Clock is created on each call rather than coming from a provider. The display
        // wrapper provider is cast to its concrete module factory, so any other Provider type
        // fails here with ClassCastException.
        return new DeviceStateMonitor((Context) this.contextProvider.get(), new Clock(), ((InAppModule_ProvideDisplayManagerWrapperFactory) this.displayManagerWrapperProvider).get(), (ConnectivityMonitor) this.connectivityMonitorProvider.get(), (MainApiClient) this.apiClientProvider.get(), (Handler) this.handlerProvider.get());
    }
}
