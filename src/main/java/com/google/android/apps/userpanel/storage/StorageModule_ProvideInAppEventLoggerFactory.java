/*
 * Supplies the in-app EventLogger for session reports by resolving the in-app DataStorage, a
 * NetworkManager and a NetworkConfiguration, then handing them to
 * StorageModule.provideInAppEventLogger.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;

import dagger.internal.Factory;

import unnamed.Builder;
import unnamed.Provider;
import unnamed.SessionReport;

public final class StorageModule_ProvideInAppEventLoggerFactory
    implements Factory<EventLogger<SessionReport, Builder>> {
  private final StorageModule module;
  private final Provider storageProvider;
  private final Provider managerProvider;
  private final Provider configurationProvider;

  public StorageModule_ProvideInAppEventLoggerFactory(StorageModule module,
      Provider storageProvider, Provider managerProvider, Provider configurationProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.managerProvider = managerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final EventLogger get() {
    // The storage provider yields whatever provideInAppStorage built, so the logger may sit on
    // LevelDB or on the SQLite fallback. The raw cast does not check the generic types.
    DataStorage dataStorage = (DataStorage) storageProvider.get();
    NetworkManager networkManager = (NetworkManager) managerProvider.get();
    NetworkConfiguration networkConfiguration = (NetworkConfiguration) configurationProvider.get();
    return module.provideInAppEventLogger(dataStorage, networkManager, networkConfiguration);
  }
}
