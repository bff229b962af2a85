/*
 * Supplies the metering EventLogger for DataItem values by resolving a PersistenceCache, a
 * NetworkManager and a NetworkConfiguration, then passing them to
 * StorageModule.provideMeteringEventLogger.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.proto.MobileClient;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvideMeteringEventLoggerFactory
    implements Factory<EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder>> {
  private final StorageModule module;
  private final Provider cacheProvider;
  private final Provider managerProvider;
  private final Provider configurationProvider;

  public StorageModule_ProvideMeteringEventLoggerFactory(StorageModule module,
      Provider cacheProvider, Provider managerProvider, Provider configurationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final EventLogger get() {
    // This logger is given the PersistenceCache directly. The in-app logger instead receives a
    // DataStorage from another provider.
    PersistenceCache persistenceCache = (PersistenceCache) cacheProvider.get();
    NetworkManager networkManager = (NetworkManager) managerProvider.get();
    NetworkConfiguration configuration = (NetworkConfiguration) configurationProvider.get();
    return module.provideMeteringEventLogger(persistenceCache, networkManager, configuration);
  }
}
