/*
 * Dagger Factory declared for ServerInfoPlatformChannel.Factory, with a no-argument constructor
 * and a get method that throws.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class ServerInfoPlatformChannel_Factory_Factory implements Factory<ServerInfoPlatformChannel.Factory> {
  public ServerInfoPlatformChannel_Factory_Factory() {
  }

  @Override
  public final ServerInfoPlatformChannel.Factory get() {
    throw null;
  }
}
