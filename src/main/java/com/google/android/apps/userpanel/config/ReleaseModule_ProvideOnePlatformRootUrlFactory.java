/*
 * Dagger factory with no state that returns ReleaseModule's fixed OnePlatform root host. It has no
 * inputs, so it is shared through the single InstanceHolder instance.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideOnePlatformRootUrlFactory implements Factory<String> {

  @Override
  public final String get() {
    return ReleaseModule.provideOnePlatformRootUrl();
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideOnePlatformRootUrlFactory INSTANCE = new ReleaseModule_ProvideOnePlatformRootUrlFactory();

    private InstanceHolder() {}
  }
}
