/*
 * Dagger factory for VisualElementsModule's NvlDataProvider. It has no inputs, so one
 * InstanceHolder instance is shared, but each get returns a new provider instance.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

import unnamed.NvlDataProvider;

public final class VisualElementsModule_ProvideNvlEventDataProviderFactory implements Factory<NvlDataProvider> {

  @Override
  public final NvlDataProvider get() {
    return VisualElementsModule.provideNvlEventDataProvider();
  }

  public static final class InstanceHolder {
    public static final VisualElementsModule_ProvideNvlEventDataProviderFactory INSTANCE = new VisualElementsModule_ProvideNvlEventDataProviderFactory();

    private InstanceHolder() {}
  }
}
