/*
 * Dagger provider type for the feature channel's Factory. Its get throws instead of returning an
 * instance.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class FeaturePlatformChannel_Factory_Factory implements Factory<FeaturePlatformChannel.Factory> {
    @Override // javax.inject.Provider
    public final FeaturePlatformChannel.Factory get() {
        throw null;
    }
}
