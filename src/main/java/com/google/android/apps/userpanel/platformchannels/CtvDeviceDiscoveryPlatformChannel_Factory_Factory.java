/*
 * Dagger provider type for the discovery channel's Factory. Its get throws instead of returning an
 * instance.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class CtvDeviceDiscoveryPlatformChannel_Factory_Factory implements Factory<CtvDeviceDiscoveryPlatformChannel.Factory> {
    @Override // javax.inject.Provider
    public final CtvDeviceDiscoveryPlatformChannel.Factory get() {
        throw null;
    }
}
