/*
 * Supplies the reward service name by delegating each get() to the module's static provider, which
 * returns a constant.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import dagger.internal.Factory;

public final class OnlineInsightsApplicationModule_ProvideRewardServiceNameFactory implements Factory<String> {
  @Override
  public final String get() {
    return OnlineInsightsApplicationModule.provideRewardServiceName();
  }

  private static final class InstanceHolder {
  }
}
