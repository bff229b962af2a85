/*
 * Binds DeviceAccountsUtil to DeviceAccountsUtilImpl, so consumers depend only on the interface.
 */
package com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl;

import dagger.Binds;
import dagger.Module;

import unnamed.ComponentScope;
import unnamed.DeviceAccountsUtil;
import unnamed.DeviceAccountsUtilImpl;

/**
 * Provides bindings for {@link DeviceAccountsUtil}.
 */
@Module
public abstract class DeviceAccountsModule {

  DeviceAccountsModule() {}

  /**
   * ComponentScope makes the component reuse one DeviceAccountsUtilImpl for every
   * DeviceAccountsUtil request.
   */
  @ComponentScope
  @Binds
  abstract DeviceAccountsUtil provideDeviceAccountsUtil(DeviceAccountsUtilImpl impl);

}
