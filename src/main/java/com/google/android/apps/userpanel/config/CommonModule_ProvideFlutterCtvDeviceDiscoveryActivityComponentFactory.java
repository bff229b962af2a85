package com.google.android.apps.userpanel.config;

import android.content.ComponentName;

import dagger.internal.Factory;

/**
 * This binding always throws a null pointer exception on request.
 */
public final class CommonModule_ProvideFlutterCtvDeviceDiscoveryActivityComponentFactory implements Factory<ComponentName> {
  @Override
  public ComponentName get() {
    throw null;
  }
}
