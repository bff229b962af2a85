/*
 * Dagger factory that reads the reward service name on each get and returns the host ReleaseModule
 * derives from it, so a service name of rewards becomes rewards-pa.googleapis.com.
 */
package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;
import unnamed.Provider;

public final class ReleaseModule_ProvideOnePlatformRewardUrlFactory implements Factory<String> {
  private final Provider<String> rewardServiceNameProvider;

  public ReleaseModule_ProvideOnePlatformRewardUrlFactory(Provider<String> rewardServiceNameProvider) {
    this.rewardServiceNameProvider = rewardServiceNameProvider;
  }

  @Override
  public final String get() {
    return ReleaseModule.provideOnePlatformRewardUrl(rewardServiceNameProvider.get());
  }
}
