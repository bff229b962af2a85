/*
 * Supplies the PersistenceCache by resolving its five dependencies and calling
 * StorageModule.providePersistenceCache. The helper provider must yield the
 * NetworkCacheTable-qualified TableHelper, which declares the id, priority, size and data item
 * columns.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.TableHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvidePersistenceCacheFactory
    implements Factory<PersistenceCache> {
  private final StorageModule module;
  private final Provider configurationProvider;
  private final Provider helperProvider;
  private final Provider logHelperProvider;
  private final Provider recorderProvider;
  private final Provider storageRecorderProvider;

  public StorageModule_ProvidePersistenceCacheFactory(StorageModule module,
      Provider configurationProvider, Provider helperProvider, Provider logHelperProvider,
      Provider recorderProvider, Provider storageRecorderProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.helperProvider = helperProvider;
    this.logHelperProvider = logHelperProvider;
    this.recorderProvider = recorderProvider;
    this.storageRecorderProvider = storageRecorderProvider;
  }

  @Override
  public final PersistenceCache get() {
    NetworkConfiguration networkConfiguration = (NetworkConfiguration) configurationProvider.get();
    // If the helper provider returns anything other than a TableHelper, this cast throws
    // ClassCastException before the module method is reached.
    TableHelper table = (TableHelper) helperProvider.get();
    LogHelper logHelper = (LogHelper) logHelperProvider.get();
    LifecycleEventsRecorder recorder = (LifecycleEventsRecorder) recorderProvider.get();
    StorageLifecycleEventsRecorder storageLifecycleEventsRecorder = (StorageLifecycleEventsRecorder) storageRecorderProvider.get();
    // Providers are resolved again on each call, so any caching of the cache instance has to
    // happen outside this class.
    return module.providePersistenceCache(networkConfiguration, table, logHelper, recorder, storageLifecycleEventsRecorder);
  }
}
