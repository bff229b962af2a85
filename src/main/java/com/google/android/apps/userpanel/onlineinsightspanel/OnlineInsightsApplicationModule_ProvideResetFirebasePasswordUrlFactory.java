/*
 * Supplies the reset-password page URL by delegating each get() to the module's static provider,
 * which returns a fixed string.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;

public final class OnlineInsightsApplicationModule_ProvideResetFirebasePasswordUrlFactory implements Factory<String> {
  @Override
  public final String get() {
    return OnlineInsightsApplicationModule.provideResetFirebasePasswordUrl();
  }

  private static final class InstanceHolder {
  }
}
