/*
 * Declares the Dagger provider type for LifecycleEventPlatformChannel's injected Factory.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class LifecycleEventPlatformChannel_Factory_Factory
    implements Factory<LifecycleEventPlatformChannel.Factory> {

  @Override
  public final LifecycleEventPlatformChannel.Factory get() {
    throw null;
  }
}
