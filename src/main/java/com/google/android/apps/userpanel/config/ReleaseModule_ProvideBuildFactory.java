/*
 * Dagger factory with no state that returns ReleaseModule's build name, Release. It has no
 * dependencies, so the single InstanceHolder instance is shared.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideBuildFactory implements Factory<String> {

  @Override
  public final String get() {
    return ReleaseModule.provideBuild();
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideBuildFactory INSTANCE = new ReleaseModule_ProvideBuildFactory();

    private InstanceHolder() {}
  }
}
