/*
 * Dagger Factory declared for PrimesPlatformChannel.Factory, with a no-argument constructor and a
 * get method that throws.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class PrimesPlatformChannel_Factory_Factory implements Factory<PrimesPlatformChannel.Factory> {
  public PrimesPlatformChannel_Factory_Factory() {
  }

  @Override
  public final PrimesPlatformChannel.Factory get() {
    throw null;
  }
}
