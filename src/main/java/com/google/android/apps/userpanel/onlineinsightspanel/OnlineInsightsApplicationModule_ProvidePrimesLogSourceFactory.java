/*
 * Supplies the Clearcut log source name by delegating each get() to the module's static provider.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;

public final class OnlineInsightsApplicationModule_ProvidePrimesLogSourceFactory implements Factory<String> {
  @Override
  public final String get() {
    return OnlineInsightsApplicationModule.providePrimesLogSource();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory instance, created lazily when the holder class first loads.
     */
    public static final OnlineInsightsApplicationModule_ProvidePrimesLogSourceFactory INSTANCE = new OnlineInsightsApplicationModule_ProvidePrimesLogSourceFactory();
  }
}
