/*
 * Declares a Dagger Factory for NavigationPlatformChannel.Factory, the provider type through which
 * Dagger supplies that class.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class NavigationPlatformChannel_Factory_Factory implements Factory<NavigationPlatformChannel.Factory> {
  @Override
  public NavigationPlatformChannel.Factory get() {
    throw null;
  }
}
