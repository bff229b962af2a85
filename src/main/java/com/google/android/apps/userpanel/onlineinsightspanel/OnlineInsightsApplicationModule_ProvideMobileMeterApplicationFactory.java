/*
 * Supplies the application type by delegating to the module's static provider, which returns
 * ONLINE_INSIGHTS.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AppType;

public final class OnlineInsightsApplicationModule_ProvideMobileMeterApplicationFactory implements Factory<AppType> {
  public static AppType getMobileMeterApplication() {
    // Throws NullPointerException if the provider returns null; an enum constant always passes
    // this check.
    return Preconditions.checkNotNullFromProvides(OnlineInsightsApplicationModule.provideMobileMeterApplication());
  }

  @Override
  public final AppType get() {
    return getMobileMeterApplication();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory instance, created lazily when the holder class loads.
     */
    public static final OnlineInsightsApplicationModule_ProvideMobileMeterApplicationFactory INSTANCE = new OnlineInsightsApplicationModule_ProvideMobileMeterApplicationFactory();
  }
}
