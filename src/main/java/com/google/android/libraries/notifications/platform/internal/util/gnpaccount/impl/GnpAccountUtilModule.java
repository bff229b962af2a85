/*
 * Binds GnpAccountUtil to GnpAccountUtilImpl, reusing one instance within the component scope.
 */
package com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.GnpAccountUtil;
import unnamed.GnpAccountUtilImpl;

/** Provides bindings for {@link GnpAccountUtil}. */
@Module
public abstract class GnpAccountUtilModule {

  GnpAccountUtilModule() {}

  /**
   * Dagger resolves bindings by return type, not by method name, so this method binds
   * GnpAccountUtil.
   */
  @ComponentScope
  @Binds
  abstract GnpAccountUtil provideRequestUtil(GnpAccountUtilImpl impl);

}
