/*
 * Dagger factory for AdvertisingIdClientWrapper that needs no dependencies, so one shared instance
 * in InstanceHolder can serve every caller.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.util.AdRequestSignalsRetriever;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CommonModule_ProvideAdvertisingIdClientWrapperFactory
    implements Factory<AdRequestSignalsRetriever.AdvertisingIdClientWrapper> {
  @Override
  public AdRequestSignalsRetriever.AdvertisingIdClientWrapper get() {
    return CommonModule.provideAdvertisingIdClientWrapper();
  }

  /** Holds the shared factory instance. */
  public static final class InstanceHolder {
    /**
     * Built when the JVM first initializes InstanceHolder, which happens once, so every reader of
     * INSTANCE gets the same factory.
     */
    public static final CommonModule_ProvideAdvertisingIdClientWrapperFactory INSTANCE =
        new CommonModule_ProvideAdvertisingIdClientWrapperFactory();

    /**
     * Private so InstanceHolder serves only as a holder for INSTANCE and is never itself
     * instantiated.
     */
    private InstanceHolder() {}
  }
}
