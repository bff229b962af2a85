/*
 * Dagger Factory declared for NotificationPlatformChannel.Factory, with a no-argument constructor
 * and a get method that throws instead of returning.
 */
package com.google.android.apps.userpanel.platformchannels;

import dagger.internal.Factory;

public final class NotificationPlatformChannel_Factory_Factory implements Factory<NotificationPlatformChannel.Factory> {
  public NotificationPlatformChannel_Factory_Factory() {
  }

  @Override
  public final NotificationPlatformChannel.Factory get() {
    throw null;
  }
}
