package com.google.android.libraries.notifications.platform.internal.compression.impl;

import dagger.Binds;

import unnamed.GnpCompressionManager;
import unnamed.GnpCompressionManagerImpl;

/**
 * {@link dagger.Module} for the {@link GnpCompressionManager}.
 *
 * <p>Add this module to a dagger component or module to provide a {@link GnpCompressionManager}
 * binding.
 */
@dagger.Module
public interface GnpCompressionManagerModule {

  /**
   * This binding is unscoped, so each request for GnpCompressionManager gets whatever scope
   * GnpCompressionManagerImpl itself declares.
   */
  @Binds
  GnpCompressionManager bindGnpCompressionManager(
      GnpCompressionManagerImpl gnpCompressionManagerImpl);
}
