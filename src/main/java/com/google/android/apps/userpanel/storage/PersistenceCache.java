/*
 * Keeps serialized PersistedItem records in the SQLite table userpanel_persistent_cache, one row
 * per item holding its id, priority number, size and encoded bytes. recordItem checks the summed
 * size against the storage limit, may delete whole purgeable priority groups to make room, rejects
 * items over the per-item budget and inserts the rest. getItemsUpToSize reads rows back by
 * priority number then id until a byte budget is reached, deleting rows that fail to parse.
 * storeItems deletes rows by the ids of the given items. Cursor reads and deletes share one static
 * lock.
 */
package com.google.android.apps.userpanel.storage;

import static java.util.Objects.requireNonNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.TableHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ComponentScope;
import unnamed.EpochTime;
import unnamed.EventMetadata;
import unnamed.ExtensionRegistry;
import unnamed.Inject;
import unnamed.ProtoMessage;
import unnamed.Joiner;

/** Persistent SQLite cache of {@link MobileClient.PersistedItem} entries. */
@ComponentScope
public class PersistenceCache implements DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder> {

  /**
   * Static, so every PersistenceCache instance in the process serializes its reads and deletes on
   * the same monitor. Java monitors are reentrant, which lets getItemsUpToSize call deleteByIds
   * while already holding it.
   */
  private static final Object lock = new Object();

  /** Defines table related information */
  public static final class CacheTableDefinition {

    /**
     * Projection used by both queries; its order fixes the cursor indexes read later: 0 is id, 2
     * is event_size_bytes and 3 is data_item.
     */
    public static final String[] columns = {
      "id", "priority", "event_size_bytes", "data_item"
    };

    private CacheTableDefinition() {

    }
  }

  private final TableHelper tableHelper;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;
  private final StorageLifecycleEventsRecorder storageLifecycleEventsRecorder;
  private final LogHelper logHelper;
  private final NetworkConfiguration networkConfiguration;

  @Inject
  public PersistenceCache(
      NetworkConfiguration networkConfiguration,
      @Annotations.NetworkCacheTable TableHelper tableHelper,
      LogHelper logHelper,
      LifecycleEventsRecorder lifecycleEventsRecorder,
      StorageLifecycleEventsRecorder storageLifecycleEventsRecorder) {
    this.networkConfiguration = requireNonNull(networkConfiguration);
    this.tableHelper = requireNonNull(tableHelper);
    this.logHelper = requireNonNull(logHelper);
    this.lifecycleEventsRecorder = requireNonNull(lifecycleEventsRecorder);
    this.storageLifecycleEventsRecorder = requireNonNull(storageLifecycleEventsRecorder);
  }

  /**
   * Deletes the rows whose id matches each given item's key id and returns how many rows were
   * removed. An item without a key contributes the default key's id, and delete failures are
   * rethrown by deleteByIds.
   */
  @Override
  public int storeItems(Collection<MobileClient.PersistedItem> items) {
    List<Long> itemIds = new ArrayList<>();
    for (MobileClient.PersistedItem persistedItem : items) {
      MobileClient.DataItemKey key = persistedItem.key;
      if (key == null) {
        key = MobileClient.DataItemKey.DEFAULT_INSTANCE;
      }
      itemIds.add(key.id);
    }
    return deleteByIds(itemIds);
  }

  @Override
  public long getItemCount() {
    return tableHelper.buildTableInfo().endTime;
  }

  /** Returns the size of all the data stored in the table. */
  @Override
  public long getTotalSize() {
    // Sums the size column written by recordItem, so each stored item counts by the serialized
    // size of its DataItem alone, not of the whole stored PersistedItem.
    String sumSizeStatement =
        String.format(
            "SELECT SUM(%s) FROM %s", "event_size_bytes", "userpanel_persistent_cache");
    return tableHelper.queryLong(sumSizeStatement);
  }

  /**
   * Parses every row's data_item bytes and returns each item's metadata timestamp converted from
   * microseconds to milliseconds, e.g. 1500000 becomes 1500. A missing DataItem or metadata falls
   * back to the default instance. Any exception ends the scan and is logged, and the times
   * gathered before it are still returned.
   */
  @Override
  public List<EpochTime> getAllItems() {
    synchronized (lock) {
      List<EpochTime> itemDateTimes = new ArrayList<>();
      Cursor cursor = null;
      try {
        SQLiteDatabase database = tableHelper.getReadableDatabase();

        cursor =
            database.query(
                "userpanel_persistent_cache",
                CacheTableDefinition.columns,
                null,
                null,
                null,
                null,
                null,
                null);

        MobileClient.PersistedItem persistedItem;
        while (cursor.moveToNext()) {
          byte[] items = cursor.getBlob(3);
          ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
          persistedItem =
                  ProtoMessage.parsePartialFrom(
                      MobileClient.PersistedItem.DEFAULT_INSTANCE,
                      items,
                      0,
                      items.length,
                      extensionRegistry);
          ProtoMessage.checkMessageInitialized(persistedItem);
          MobileClient.DataItem dataItem =
              persistedItem.dataItem == null
                  ? MobileClient.DataItem.DEFAULT_INSTANCE
                  : persistedItem.dataItem;
          EventMetadata metadata =
              dataItem.metadata == null ? EventMetadata.DEFAULT_INSTANCE : dataItem.metadata;
          itemDateTimes.add(
              new EpochTime(TimeUnit.MICROSECONDS.toMillis(metadata.timestampMicros)));
        }

      } catch (Exception ex) {
        logHelper.logDebug(
            "exception querying persistent cache while retrieving item datetimes");

        lifecycleEventsRecorder.recordException(ex);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
      return itemDateTimes;
    }
  }

  /**
   * Returns parsed items while their running size total stays within maxSize. With maxSize 100 and
   * rows sized 40, 50, 30, the first two are taken (total 90) and the scan stops at 30, since 120
   * exceeds the budget even though 30 alone would fit. A row larger than maxSize by itself is only
   * counted, so rows after it can still be taken.
   */
  @Override
  public List<MobileClient.PersistedItem> getItemsUpToSize(long maxSize) {
    List<MobileClient.PersistedItem> eventBufferItems = new ArrayList<>();
    List<Long> malformedDataIds = new ArrayList<>();
    synchronized (lock) {
      Cursor cursor = null;
      long totalSize = 0;
      int numExceedsMaxItem = 0;

      // SQL sorts ascending by default, so rows come back by lowest priority number first, lower
      // ids first within a priority; PriorityHelper maps CRITICAL_PRIORITY to 0, so it is read
      // first.
      String orderBy = String.format("%s,%s asc", "priority", "id");

      try {
        cursor =
            tableHelper.getReadableDatabase()
                .query(
                    "userpanel_persistent_cache",
                    CacheTableDefinition.columns,
                    null,
                    null,
                    null,
                    null,
                    orderBy,
                    null);

        while (cursor.moveToNext()) {
          long id = cursor.getLong(0);
          long eventSize = cursor.getLong(2);
          long currentTotalSize = totalSize + eventSize;
          if (currentTotalSize <= maxSize) {
            try {
              byte[] items = cursor.getBlob(3);
              ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
              MobileClient.PersistedItem persistedItem =
                      ProtoMessage.parsePartialFrom(
                          MobileClient.PersistedItem.DEFAULT_INSTANCE,
                          items,
                          0,
                          items.length,
                          extensionRegistry);
              ProtoMessage.checkMessageInitialized(persistedItem);
              eventBufferItems.add(persistedItem);
              totalSize = currentTotalSize;
            } catch (Throwable e) {
              // A row that fails to parse or check is kept for deletion and adds nothing to the
              // size total.
              malformedDataIds.add(id);
              continue;
            }
          } else if (eventSize <= maxSize) {
            // The item fits on its own but not in the remaining budget.
            break;
          } else {
            numExceedsMaxItem++;
          }
        }

        if (numExceedsMaxItem > 0) {
          lifecycleEventsRecorder.recordEventWithMessage(
              LifecycleEventType.DATA_LOG_REQUEST,
              String.format(
                  "%d item(s) is/are larger than max buffer of %d", numExceedsMaxItem, maxSize));
        }
      } catch (RuntimeException ex) {
        logHelper.logDebug("exception querying persistent cache");
        lifecycleEventsRecorder.recordException(ex);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }

      // Deletion runs after the cursor is closed but still under the lock; an exception from it
      // propagates, because deleteByIds rethrows.
      if (!malformedDataIds.isEmpty()) {
        int purgeRows = deleteByIds(malformedDataIds);
        lifecycleEventsRecorder.recordEventWithMessage(
            LifecycleEventType.MALFORMED_ACCESSIBILITY_DATA_PURGED,
            eventBufferItems.size()
                + " PersistedItem are scheduled to be sent, the total size is "
                + totalSize
                + " and "
                + purgeRows
                + " rows of malformed data has been purged successfully. "
                + eventBufferItems.size()
                + " dataItems are scheduled to send.");
      }

      return eventBufferItems;
    }
  }

  /**
   * Always throws; this store accepts items only as DataItem values through recordItem.
   */
  @Override
  public boolean recordRawBytes(
          long eventTimeSec, byte[] rawBytes, Priority intPriority) {
    throw new UnsupportedOperationException(
        "recordRawBytes not supported for raw DataItem values");
  }

  /**
   * Returns false when the item is dropped: cache full with purging disabled, no purge brought the
   * total under the limit, the item exceeds the max budget, or building or inserting the row
   * threw.
   */
  @Override
  public boolean recordItem(
      String recordId, String name, MobileClient.DataItem dataItem, Priority priority) {
    int eventSize = dataItem.getSerializedSize();
    long currentBufferSize = getTotalSize();

    Priority eventPriority = priority;

    if (currentBufferSize >= networkConfiguration.getStorageLimit()) {
      lifecycleEventsRecorder.recordEvent(LifecycleEventType.CACHE_STORAGE_FULL);

      if (!networkConfiguration.isPolicyEnabled()) {
        storageLifecycleEventsRecorder.recordCacheFullNoPurge(eventPriority, eventSize);
        return false;
      }
      // Purge purgeable priorities, lowest first, until the cache is back under its limit.
      boolean purged = false;
      for (Priority priorityToPrune : PriorityHelper.sortedPriorities) {
        // The comparison is the number of priorityToPrune minus that of eventPriority, so a
        // negative result means a higher priority. For a NORMAL_PRIORITY event (20),
        // UNKNOWN_PRIORITY (30) gives 10 and NORMAL_PRIORITY gives 0, so both are purged, while
        // HIGH_NORMAL_PRIORITY (15) gives -5 and stops the loop. Items of the new item's own
        // priority can therefore be deleted.
        if (PriorityHelper.comparePriorityHighToLow(eventPriority, priorityToPrune) < 0) {
          // priorityToPrune is higher than eventPriority, abort.
          break;
        }
        // Non-purgeable priorities are passed over without deleting, but the size is still
        // rechecked below.
        if (PriorityHelper.purgeablePriorities.contains(priorityToPrune)) {
          String whereClause =
              String.format(
                  "%s = %d", "priority", PriorityHelper.priorityToNumber.get(priorityToPrune));
          synchronized (lock) {
            int numDeletedItems =
                tableHelper.getWritableDatabase().delete("userpanel_persistent_cache", whereClause, null);
            logHelper.logInfo(
                "Purged %d priority %s events", numDeletedItems, priorityToPrune.name());
          }
        }
        // Rechecked after each priority group, so deletion stops at the first group that brings
        // the total under the limit.
        if (getTotalSize() < networkConfiguration.getStorageLimit()) {
          lifecycleEventsRecorder.recordEvent(LifecycleEventType.CACHE_STORAGE_PURGED);
          purged = true;
          // clean up done, break the loop.
          break;
        }
      }
      if (!purged) {
        // Nothing of lower or equal priority could be purged to make room.
        storageLifecycleEventsRecorder.recordCacheFullNoLowPriority(eventPriority, eventSize);
        return false;
      }
    }

    // Runs after the storage check, so rows may already have been purged when an oversized item is
    // rejected.
    if (eventSize > networkConfiguration.getMaxBudget()) {
      lifecycleEventsRecorder.recordEventWithMessage(
          LifecycleEventType.DATA_LOG_REQUEST,
          String.format(
              "Data item size %d is greater than max size of %d",
              (long) eventSize, networkConfiguration.getMaxBudget()));
      return false;
    }

    // New persisted item
    MobileClient.DataItemKey.Builder itemKey =
            MobileClient.DataItemKey.DEFAULT_INSTANCE.createBuilder();

    itemKey.setPanelistId(recordId);
    itemKey.setAccountName(name);
    EventMetadata metadata = dataItem.metadata;
    // The row id is the event id from the item's metadata, or the default metadata's eventId when
    // metadata is absent.
    itemKey.setId((metadata == null ? EventMetadata.DEFAULT_INSTANCE : metadata).eventId);
    itemKey.setEventSizeBytes(eventSize);
    itemKey.setPriority(eventPriority);

    MobileClient.DataItemKey finalKey = itemKey.build();

    MobileClient.PersistedItem.Builder persistedItemBuilder =
            MobileClient.PersistedItem.DEFAULT_INSTANCE.createBuilder();

    persistedItemBuilder.setDataSource(MobileClient.PersistedItem.DataSource.DATASOURCE_OTHER);
    persistedItemBuilder.setDataItem(dataItem);
    persistedItemBuilder.setKey(finalKey);

    MobileClient.PersistedItem persistedItem =
        persistedItemBuilder.build();

    try {
      ContentValues cacheValues = new ContentValues();
      cacheValues.put(
          "id",
          (persistedItem.key == null ? MobileClient.DataItemKey.DEFAULT_INSTANCE : persistedItem.key)
              .id);
      // The key holds the proto enum number. forNumber yields null for numbers the enum does not
      // know, which falls back to UNKNOWN_PRIORITY; the value is then mapped to PriorityHelper's
      // number, e.g. NORMAL_PRIORITY is stored as 20, the same number the purge clause matches.
      Priority storedPriority =
          Priority.forNumber(
              (persistedItem.key == null
                      ? MobileClient.DataItemKey.DEFAULT_INSTANCE
                      : persistedItem.key)
                  .priority);
      cacheValues.put(
          "priority",
          PriorityHelper.priorityToNumber.get(
              storedPriority == null ? Priority.UNKNOWN_PRIORITY : storedPriority));
      cacheValues.put(
          "event_size_bytes",
          (persistedItem.key == null ? MobileClient.DataItemKey.DEFAULT_INSTANCE : persistedItem.key)
              .eventSizeBytes);
      // The whole PersistedItem, key included, is stored so that reads can rebuild it from this
      // column alone.
      cacheValues.put("data_item", persistedItem.toByteArray());
      tableHelper
              .getWritableDatabase()
              .insert(
                      "userpanel_persistent_cache", null, cacheValues);
      return true;
    } catch (Throwable e) {
       // Any Throwable while building or inserting the row is recorded with its message and turns
       // into a false return.
       lifecycleEventsRecorder.recordEventWithMessage(
        LifecycleEventType.MALFORMED_ACCESSIBILITY_DATA,
        e.getMessage());
      return false;
    }
  }

  /**
   * Deletes rows whose id is in the list, e.g. [4, 7] gives the clause id IN (4,7), and returns
   * the count the database reports. Runtime failures are logged and recorded, then rethrown to the
   * caller.
   */
  private int deleteByIds(List<Long> ids) {
    try {
      synchronized (lock) {
        String whereClause =
            String.format("%s IN (%s)", "id", Joiner.on(",").join(ids));
        int numDeletedItems =
            tableHelper.getWritableDatabase().delete("userpanel_persistent_cache", whereClause, null);
        logHelper.logInfo("Successfully deleted %d rows", numDeletedItems);
        return numDeletedItems;
      }
    } catch (RuntimeException ex) {
      logHelper.logDebug("exception purging persistent cache");

      lifecycleEventsRecorder.recordException(ex);
      throw ex;
    }
  }

}
