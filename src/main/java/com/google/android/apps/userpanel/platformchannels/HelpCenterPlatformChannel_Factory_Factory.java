/*
 * Dagger provider type for the help center channel's Factory. Its get throws instead of returning
 * an instance.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class HelpCenterPlatformChannel_Factory_Factory implements Factory<HelpCenterPlatformChannel.Factory> {
    @Override // javax.inject.Provider
    public final HelpCenterPlatformChannel.Factory get() {
        throw null;
    }
}
