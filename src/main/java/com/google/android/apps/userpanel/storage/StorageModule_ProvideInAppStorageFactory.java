/*
 * Supplies the in-app DataStorage by resolving ten dependencies from providers, in the same order
 * as the parameters of StorageModule.provideInAppStorage, and passing them straight through. The
 * module method chooses between the LevelDB and SQLite backends, so this factory only gathers the
 * inputs.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.storage.leveldb.Options;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import unnamed.Builder;
import unnamed.Provider;
import unnamed.SessionReport;

public final class StorageModule_ProvideInAppStorageFactory
    implements Factory<DataStorage<SessionReport, Builder>> {
  private final StorageModule module;
  private final Provider processProvider;
  private final Provider contextProvider;
  private final Provider configurationProvider;
  private final Provider recorderProvider;
  private final Provider cacheProvider;
  private final Provider monitorProvider;
  private final Provider helperProvider;
  private final Provider optionsProvider;
  private final Provider storageRecorderProvider;
  private final Provider serviceProvider;

  public StorageModule_ProvideInAppStorageFactory(StorageModule module, Provider processProvider,
      Provider contextProvider, Provider configurationProvider, Provider recorderProvider,
      Provider cacheProvider, Provider monitorProvider, Provider helperProvider,
      Provider optionsProvider, Provider storageRecorderProvider, Provider serviceProvider) {
    this.module = module;
    this.processProvider = processProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.recorderProvider = recorderProvider;
    this.cacheProvider = cacheProvider;
    this.monitorProvider = monitorProvider;
    this.helperProvider = helperProvider;
    this.optionsProvider = optionsProvider;
    this.storageRecorderProvider = storageRecorderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final DataStorage get() {
    // Every provider is resolved before the module method runs. The PersistenceCache is therefore
    // obtained even when LevelDB opens and the fallback that uses it is never built.
    AppProcess process = (AppProcess) processProvider.get();
    Context context = (Context) contextProvider.get();
    NetworkConfiguration networkConfiguration = (NetworkConfiguration) configurationProvider.get();
    LifecycleEventsRecorder recorder = (LifecycleEventsRecorder) recorderProvider.get();
    PersistenceCache persistenceCache = (PersistenceCache) cacheProvider.get();
    InAppCacheMonitor inAppCacheMonitor = (InAppCacheMonitor) monitorProvider.get();
    LevelDbMigrationHelper migrationHelper = (LevelDbMigrationHelper) helperProvider.get();
    Options options = (Options) optionsProvider.get();
    StorageLifecycleEventsRecorder storageRecorder = (StorageLifecycleEventsRecorder) storageRecorderProvider.get();
    // This value fills the module's BackgroundThread-qualified parameter. The cast requires the
    // provided object to implement ListeningExecutorService.
    ListeningExecutorService executorService = (ListeningExecutorService) serviceProvider.get();
    // A LevelDbException is handled inside the module method, which returns the fallback storage;
    // it does not reach this caller.
    return module.provideInAppStorage(process, context, networkConfiguration, recorder, persistenceCache, inAppCacheMonitor, migrationHelper, options, storageRecorder, executorService);
  }
}
