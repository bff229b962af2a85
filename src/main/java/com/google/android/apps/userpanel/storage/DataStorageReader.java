/*
 * Presents two stores to the upload as one DataStorage: the PersistenceCache holding metering
 * DataItems and a processing storage for in-app session reports. Reads, sizes and counts add the
 * two together, cache first. storeItems splits a batch by each item's data source so that each
 * store deletes its own rows. When the processing storage is InAppSqlStorage it lives inside the
 * same cache, so it is skipped everywhere to avoid reading or counting items twice.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.util.LogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Builder;
import unnamed.SessionReport;

/**
 * The storage the upload reads: metering items of the SQLite cache, then in-app session reports
 * of the processing storage. Deletes go back to the store each item came from.
 */
public class DataStorageReader
    implements DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder> {
  private final LogHelper logHelper;
  private final PersistenceCache persistenceCache;
  private final DataStorage<SessionReport, Builder> processingStorage;

  public DataStorageReader(
      LogHelper logHelper,
      PersistenceCache persistenceCache,
      DataStorage<SessionReport, Builder> processingStorage) {
    this.logHelper = logHelper;
    this.persistenceCache = persistenceCache;
    this.processingStorage = processingStorage;
  }

  /** The SQLite fallback keeps in-app items in the cache itself, which is read already. */
  private boolean hasSeparateProcessingStorage() {
    return !(processingStorage instanceof InAppSqlStorage);
  }

  @Override
  public int storeItems(Collection<MobileClient.PersistedItem> items) {
    List<MobileClient.PersistedItem> cacheItems = new ArrayList<>();
    List<MobileClient.PersistedItem> inAppItems = new ArrayList<>();
    for (MobileClient.PersistedItem item : items) {
      // Items are routed by dataSource; without a separate store, in-app items also go to the
      // cache, where InAppSqlStorage keeps them.
      boolean inApp =
          item.dataSource == MobileClient.PersistedItem.DataSource.DATASOURCE_INAPP.getNumber();
      (inApp && hasSeparateProcessingStorage() ? inAppItems : cacheItems).add(item);
    }
    // Sum of both stores' delete counts; an empty list is never passed to either store.
    int deleted = 0;
    if (!cacheItems.isEmpty()) {
      deleted += persistenceCache.storeItems(cacheItems);
    }
    if (!inAppItems.isEmpty()) {
      deleted += processingStorage.storeItems(inAppItems);
    }
    return deleted;
  }

  @Override
  public long getTotalSize() {
    // With InAppSqlStorage the cache total already includes in-app items, so adding the processing
    // storage would count them twice.
    return persistenceCache.getTotalSize()
        + (hasSeparateProcessingStorage() ? processingStorage.getTotalSize() : 0);
  }

  @Override
  public long getItemCount() {
    return persistenceCache.getItemCount()
        + (hasSeparateProcessingStorage() ? processingStorage.getItemCount() : 0);
  }

  @Override
  public List getAllItems() {
    // Copied into a new list so that appending the processing items leaves the cache's returned
    // list untouched.
    List items = new ArrayList(persistenceCache.getAllItems());
    if (hasSeparateProcessingStorage()) {
      items.addAll(processingStorage.getAllItems());
    }
    return items;
  }

  @Override
  public List<MobileClient.PersistedItem> getItemsUpToSize(long maxSize) {
    List<MobileClient.PersistedItem> items =
        new ArrayList<>(persistenceCache.getItemsUpToSize(maxSize));
    // Bytes taken by the cache items, read from each item's key; an item without a key counts as
    // 0.
    long used = 0;
    for (MobileClient.PersistedItem item : items) {
      used += item.key == null ? 0 : item.key.eventSizeBytes;
    }
    int cacheCount = items.size();
    // Only the remaining budget goes to in-app items. For example, maxSize 1000 with 700 cached
    // bytes asks the processing storage for up to 300; once the cache fills the budget, no in-app
    // items are read.
    if (hasSeparateProcessingStorage() && used < maxSize) {
      items.addAll(processingStorage.getItemsUpToSize(maxSize - used));
    }
    logHelper.logInfo(
        "Read %d cached and %d in-app items", cacheCount, items.size() - cacheCount);
    return items;
  }

  @Override
  public boolean recordRawBytes(long eventTime, byte[] bytes, Priority priority) {
    // Raw bytes go only to the processing storage, which for InAppSqlStorage still ends up in the
    // cache.
    return processingStorage.recordRawBytes(eventTime, bytes, priority);
  }

  @Override
  public boolean recordItem(
      String recordId, String name, MobileClient.DataItem item, Priority priority) {
    // Metering items go to the cache only.
    return persistenceCache.recordItem(recordId, name, item, priority);
  }
}
