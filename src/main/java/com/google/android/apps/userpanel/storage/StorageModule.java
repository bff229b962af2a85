/*
 * Builds the storage layer's objects for dependency injection, each provider marked with
 * ComponentScope. A TableHelper that describes the persistent cache table feeds PersistenceCache.
 * That cache backs both the metering EventLogger and the DataStorageReader. The in-app DataStorage
 * is a LevelDbStorage, opened with the options from provideLevelDbOptions and watched by an
 * InAppCacheMonitor. If LevelDB cannot be opened, an InAppSqlStorage over the same
 * PersistenceCache is used instead. Whichever in-app storage results feeds the in-app EventLogger
 * and the reader.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.leveldb.AutoValue_Options;
import com.google.android.apps.userpanel.storage.leveldb.LevelDbException;
import com.google.android.apps.userpanel.storage.leveldb.Options;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.TableHelper;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.Builder;
import unnamed.ComponentScope;
import unnamed.SessionReport;

/**
 * Dagger module for storage.
 */
@dagger.Module
public class StorageModule {
  /**
   * Name of the SharedPreferences file given to InAppCacheMonitor, which is opened for the main
   * process.
   */
  private static final String LEVELDB_PREFS = "LevelDBPrefs";
  private static final String INAPP_DIRECTORY = "in_app_storage";

  @Provides
  @ComponentScope
  public StorageLifecycleEventsRecorder provideStorageLifecycleEventsRecorder(
      LifecycleEventsRecorder recorder, Clock clock) {
    return new StorageLifecycleEventsRecorder(recorder, clock);
  }

  @Provides
  @ComponentScope
  public PersistenceCache providePersistenceCache(
      NetworkConfiguration networkConfiguration,
      @Annotations.NetworkCacheTable TableHelper helper,
      LogHelper logHelper,
      LifecycleEventsRecorder recorder,
      StorageLifecycleEventsRecorder storageLifecycleEventsRecorder) {
    return new PersistenceCache(
        networkConfiguration, helper, logHelper, recorder, storageLifecycleEventsRecorder);
  }

  @Provides
  @ComponentScope
  public DeviceStorageMonitor provideDeviceStorageMonitor(
      Context context, ScheduledExecutorService scheduledExecutorService) {
    // StatFs is bound to the app's data directory, so the monitor measures the filesystem that
    // holds this app's own storage.
    StatFs stat = new StatFs(context.getApplicationInfo().dataDir);
    return new DeviceStorageMonitor(stat, scheduledExecutorService);
  }

  @Annotations.NetworkCacheTable
  @Provides
  @ComponentScope
  public TableHelper providePersistenceCacheTable(Context context) {
    // Four columns are added in this order: a LONG id, a LONG priority, the item's size in bytes
    // as a LONG, and the data item as a BLOB.
    TableHelper table = new TableHelper("userpanel_persistent_cache", 1, context);
    table.addField("id", TableHelper.ColumnType.LONG, 1);
    table.addField("priority", TableHelper.ColumnType.LONG, 1);
    table.addField("event_size_bytes", TableHelper.ColumnType.LONG, 1);
    table.addField("data_item", TableHelper.ColumnType.BLOB, 1);
    return table;
  }

  @Provides
  @ComponentScope
  public DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder> provideDataStorage(
      PersistenceCache persistenceCache,
      DataStorage<SessionReport, Builder> processingStorage,
      LogHelper logHelper) {
    // Puts the metering PersistenceCache and the in-app processing storage behind one DataStorage
    // typed for DataItem values.
    return new DataStorageReader(logHelper, persistenceCache, processingStorage);
  }

  @Provides
  @ComponentScope
  public EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder> provideMeteringEventLogger(
      PersistenceCache persistenceCache,
      NetworkManager networkManager,
      NetworkConfiguration configuration) {
    // The metering logger is backed directly by the shared PersistenceCache, not by the in-app
    // storage.
    return new EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder>(
        persistenceCache, networkManager, configuration);
  }

  @Provides
  @ComponentScope
  public EventLogger<SessionReport, Builder> provideInAppEventLogger(
      DataStorage<SessionReport, Builder> dataStorage,
      NetworkManager networkManager,
      NetworkConfiguration networkConfiguration) {
    // The in-app logger is backed by whichever storage provideInAppStorage returned, either
    // LevelDB or the SQLite fallback.
    return new EventLogger<SessionReport, Builder>(dataStorage, networkManager, networkConfiguration);
  }

  @Provides
  @ComponentScope
  public DataStorage<SessionReport, Builder> provideInAppStorage(
      AppProcess process,
      Context context,
      NetworkConfiguration networkConfiguration,
      LifecycleEventsRecorder recorder,
      PersistenceCache persistenceCache,
      InAppCacheMonitor inAppCacheMonitor,
      LevelDbMigrationHelper migrationHelper,
      Options options,
      StorageLifecycleEventsRecorder storageRecorder,
      @Annotations.BackgroundThread ListeningExecutorService executorService) {
    // The process check runs before either storage backend is constructed.
    process.checkDependencyCompatibility(AppProcess.MAIN);

    // Only a LevelDbException leads to the fallback. Any other exception from the LevelDbStorage
    // constructor propagates to the caller.
    try {
      return new LevelDbStorage(
          context,
          networkConfiguration,
          recorder,
          inAppCacheMonitor,
          migrationHelper,
          options,
          executorService,
          storageRecorder);
    } catch (LevelDbException e) {
      // Fall back to SQLite-backed storage when LevelDB cannot be opened.
      recorder.recordException(e);
      // The fallback reuses the component's single PersistenceCache. In that case in-app reports
      // and metering items share the cache table defined by providePersistenceCacheTable.
      return new InAppSqlStorage(persistenceCache);
    }
  }

  /** Provides the options to be used in the leveldb instantiation. */
  @Provides
  @ComponentScope
  public Options provideLevelDbOptions() {
    AutoValue_Options.Builder builder = new AutoValue_Options.Builder();
    // Only the open-file limit is set on the builder. The same Options instance is handed to the
    // LevelDbStorage built in this component.
    builder.maxOpenFiles = 1023;
    return builder.build();
  }

  @Provides
  @ComponentScope
  public InAppCacheMonitor provideInAppCacheMonitor(
      Context context,
      SharedPreferencesFactory sharedPreferencesFactory,
      LifecycleEventsRecorder recorder,
      Clock clock,
      NotificationWrapper notificationWrapper,
      MeteringStateManager meteringStateManager) {
    // The preferences are created for the main process under LEVELDB_PREFS, so the monitor's
    // stored values persist across app restarts.
    SharedPreferences sharedPreferences =
        sharedPreferencesFactory.create(LEVELDB_PREFS, AppProcess.MAIN);
    return new InAppCacheMonitor(
        recorder, sharedPreferences, clock, notificationWrapper, meteringStateManager, context);
  }
}
