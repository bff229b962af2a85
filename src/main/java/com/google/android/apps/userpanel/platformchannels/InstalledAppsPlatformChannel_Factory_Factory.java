/*
 * Declares the Dagger provider type for InstalledAppsPlatformChannel's injected dependency holder.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class InstalledAppsPlatformChannel_Factory_Factory
    implements Factory<InstalledAppsPlatformChannel.Factory> {

  @Override
  public final InstalledAppsPlatformChannel.Factory get() {
    throw null;
  }
}
