/*
 * Declares a Dagger Factory for MeteringStatePlatformChannel.Factory, the provider type through
 * which Dagger supplies that class.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class MeteringStatePlatformChannel_Factory_Factory implements Factory<MeteringStatePlatformChannel.Factory> {
  @Override
  public MeteringStatePlatformChannel.Factory get() {
    throw null;
  }
}
