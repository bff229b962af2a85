/*
 * Supplies the ad-shield client name by delegating each get() to the module's static provider,
 * which returns a fixed string.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;

public final class OnlineInsightsApplicationModule_ProvideAdShieldClientNameFactory implements Factory<String> {
  @Override
  public final String get() {
    return OnlineInsightsApplicationModule.provideAdShieldClientName();
  }

  /**
   * Holds one shared factory instance, created lazily when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    public static final OnlineInsightsApplicationModule_ProvideAdShieldClientNameFactory INSTANCE = new OnlineInsightsApplicationModule_ProvideAdShieldClientNameFactory();
  }
}
