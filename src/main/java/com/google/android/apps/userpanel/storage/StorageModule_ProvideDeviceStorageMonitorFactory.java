/*
 * Supplies a DeviceStorageMonitor by passing an injected Context and a statically fetched
 * scheduled executor to StorageModule.provideDeviceStorageMonitor.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideScheduledExecutorServiceFactory;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.Provider;

public final class StorageModule_ProvideDeviceStorageMonitorFactory
    implements Factory<DeviceStorageMonitor> {
  private final StorageModule module;
  private final Provider contextProvider;

  public StorageModule_ProvideDeviceStorageMonitorFactory(StorageModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final DeviceStorageMonitor get() {
    Context context = (Context) contextProvider.get();
    // The executor comes from a static call on the common module's factory, not from a provider
    // given to the constructor, so the Context is the only injected input.
    ScheduledExecutorService scheduledExecutorService = CommonModule_ProvideScheduledExecutorServiceFactory.requireScheduledExecutorService();
    return module.provideDeviceStorageMonitor(context, scheduledExecutorService);
  }
}
