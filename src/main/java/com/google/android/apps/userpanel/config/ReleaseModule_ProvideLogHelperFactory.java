/*
 * Dagger factory with no state that returns ReleaseModule's log helper, LogHelper.NO_OP. It reads
 * no dependencies, so the single InstanceHolder instance is reused.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

public final class ReleaseModule_ProvideLogHelperFactory implements Factory<LogHelper> {

  @Override
  public final LogHelper get() {
    return ReleaseModule.provideLogHelper();
  }

  public static final class InstanceHolder {
    public static final ReleaseModule_ProvideLogHelperFactory INSTANCE = new ReleaseModule_ProvideLogHelperFactory();

    private InstanceHolder() {}
  }
}
