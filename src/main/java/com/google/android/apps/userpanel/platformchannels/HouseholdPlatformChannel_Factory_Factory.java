/*
 * Dagger provider type for the household channel's Factory. Its get throws instead of returning an
 * instance.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class HouseholdPlatformChannel_Factory_Factory implements Factory<HouseholdPlatformChannel.Factory> {
    @Override // javax.inject.Provider
    public final HouseholdPlatformChannel.Factory get() {
        throw null;
    }
}
