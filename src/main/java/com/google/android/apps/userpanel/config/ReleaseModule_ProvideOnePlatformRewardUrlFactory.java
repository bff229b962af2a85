package com.google.android.apps.userpanel.config;

import dagger.internal.Factory;

/**
 * get() always throws a NullPointerException, so injecting this binding through this factory
 * fails.
 */
public final class ReleaseModule_ProvideOnePlatformRewardUrlFactory implements Factory<String> {

  @Override
  public final Object get() {
    throw null;
  }
}
