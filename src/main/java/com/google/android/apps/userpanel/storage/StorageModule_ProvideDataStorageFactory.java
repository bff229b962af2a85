/*
 * Supplies the DataItem DataStorage by taking a PersistenceCache, the in-app DataStorage and a
 * LogHelper from its three providers and passing them to StorageModule.provideDataStorage.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvideDataStorageFactory
    implements Factory<DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder>> {
  private final StorageModule module;
  private final Provider cacheProvider;
  private final Provider storageProvider;
  private final Provider helperProvider;

  public StorageModule_ProvideDataStorageFactory(StorageModule module, Provider cacheProvider,
      Provider storageProvider, Provider helperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final DataStorage get() {
    PersistenceCache persistenceCache = (PersistenceCache) cacheProvider.get();
    DataStorage processingStorage = (DataStorage) storageProvider.get();
    LogHelper logHelper = (LogHelper) helperProvider.get();
    // Each call to get resolves the providers again and asks the module for a new reader; this
    // class keeps no result between calls.
    return module.provideDataStorage(persistenceCache, processingStorage, logHelper);
  }
}
