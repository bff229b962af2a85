/*
 * Dagger factory with no state that returns the API key string fixed in ReleaseModule; the
 * holder's single instance is created on first access to InstanceHolder.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideApiKeyFactory implements Factory<String> {

  @Override
  public final String get() {
    return ReleaseModule.provideApiKey();
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideApiKeyFactory INSTANCE = new ReleaseModule_ProvideApiKeyFactory();

    private InstanceHolder() {}
  }
}
