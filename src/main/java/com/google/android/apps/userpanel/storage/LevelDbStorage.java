/*
 * Keeps serialized reports in a LevelDb, each under a 9-byte key made of one priority byte and
 * eight timestamp bytes, and reports counts and byte totals to a cache monitor. The constructor
 * opens the database on a background executor and publishes it in levelDbRef; the read and delete
 * methods fetch that reference once and back off with a LEVELDB_ERROR event while it is null.
 * recordRawBytes writes records, enforcing the storage limit by purging one lower-priority group
 * and refusing writes while a compaction is pending. storeItems deletes records by key and may
 * start that compaction, while handleError and recreateDatabase rebuild the database on
 * corruption.
 */
package com.google.android.apps.userpanel.storage;

import static java.util.Objects.requireNonNull;
import static unnamed.Preconditions3.checkArgument;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.storage.leveldb.LevelDb;
import com.google.android.apps.userpanel.storage.leveldb.LevelDbCorruptionException;
import com.google.android.apps.userpanel.storage.leveldb.LevelDbException;
import com.google.android.apps.userpanel.storage.leveldb.LevelDbNativeLoadException;
import com.google.android.apps.userpanel.storage.leveldb.Options;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ByteUtils;
import unnamed.CounterRecord;
import unnamed.ExtensionLookup;
import unnamed.Builder;
import unnamed.ParseException;
import unnamed.ProtoMessage;
import unnamed.SessionReport;
import unnamed.StringConcat;
import unnamed.TimestampEntry;

/**
 * Data storage implementation that uses LevelDb.
 *
 * <p>Stored values use a composite key.
 *
 * <ol>
 *   <li>byte 1: Item priority.
 *   <li>bytes 2-9: item timestamp
 *
 *       <p>[priority][timestamp]
 */
public class LevelDbStorage implements DataStorage<SessionReport, Builder> {

  // Constant value to avoid comparing the db directory's size to the total allowed size before
  // every write.
  private static final long DIR_SIZE_CHECK_EVERY = 1000L;

  // Number of deleted items from which on the db gets compacted.
  private static final int LEVELDB_COMPACTION_THRESHOLD = 50;

  /** The directory name used to persist data. */
  private final String dirName;

  private final Context context;

  private final LifecycleEventsRecorder eventsRecorder;
  private final InAppCacheMonitor cacheMonitor;
  private final NetworkConfiguration networkConfig;

  private final Options options;

  /**
   * Set when a deletion of 50 or more keys starts a native compaction; while it is set,
   * recordRawBytes drops every write, and only recordRawBytes clears it, once getTotalSize reports
   * a size below the storage limit.
   */
  private final AtomicBoolean compacting;
  private final StorageLifecycleEventsRecorder storageEventsRecorder;

  /**
   * Guarded by this object's monitor in getTotalSize: sizeCheckCount counts calls since the last
   * directory walk and directorySize holds the total that walk found.
   */
  private long sizeCheckCount;
  private long directorySize;

  /**
   * Null until the background open finishes, while recreateDatabase swaps databases, and after a
   * failed recreation.
   */
  public final AtomicReference<LevelDb> levelDbRef = new AtomicReference<>();

  /**
   * Returns before the database is open, so calls made right after construction can find
   * levelDbRef still null.
   */
  public LevelDbStorage(
      Context context,
      NetworkConfiguration networkConfig,
      LifecycleEventsRecorder eventsRecorder,
      InAppCacheMonitor cacheMonitor,
      LevelDbMigrationHelper migrationHelper,
      Options options,
      ListeningExecutorService backgroundExecutor,
      StorageLifecycleEventsRecorder storageEventsRecorder) {
    this.context = requireNonNull(context);
    this.dirName = "in_app_storage";
    this.networkConfig = requireNonNull(networkConfig);
    this.eventsRecorder = requireNonNull(eventsRecorder);
    this.cacheMonitor = requireNonNull(cacheMonitor);
    this.options = requireNonNull(options);
    this.storageEventsRecorder = requireNonNull(storageEventsRecorder);

    this.directorySize = 0;
    this.sizeCheckCount = 0;
    this.compacting = new AtomicBoolean(false);

    // We open the leveldb in the background.
    backgroundExecutor.execute(
        () -> {
          // Open leveldb.
          try {
            this.levelDbRef.set(openDatabase());
          } catch (RuntimeException e) {
            // A corruption failure already triggers recreateDatabase through handleError; any
            // other failure leaves the reference null.
            handleError(e);
          }

          // Migrate the database if necessary.
          if (migrationHelper.version != 2) {
            // Runs whether or not the open above succeeded; recreation destroys every stored
            // record, and version 2 is saved whatever recreateDatabase returns.
            recreateDatabase();
            migrationHelper.version = 2;
            migrationHelper.prefs.edit().putInt("persistedLevelDbVersion", 2).apply();
          }
        });
  }

  /**
   * Deletes the stored records whose keys match the given items, reports the deletion to the cache
   * monitor, and returns the count that writeItems returns.
   */
  @Override
  public int storeItems(Collection<MobileClient.PersistedItem> items) {
    // An empty collection returns 0 before the database or the cache monitor is touched.
    if (items.isEmpty()) {
      return 0;
    }

    // Accumulates each payload size plus 9 key bytes: payloads of 100 and 50 bytes give 168, the
    // byte total passed to onItemsRemoved.
    long size = 0;
    for (MobileClient.PersistedItem item : items) {
      MobileClient.DataItem dataItem = item.dataItem;
      if (dataItem == null) {
        dataItem = MobileClient.DataItem.DEFAULT_INSTANCE;
      }
      ProtoMessage payload = dataItem.report;
      if (payload == null) {
        payload = SessionReport.DEFAULT_INSTANCE;
      }

      // Serialized size of the payload; an immutable message memoizes it.
      int payloadSize;
      // Mutable messages are always measured afresh; for immutable ones the low 31 bits of
      // memoizedSerializedSize cache the size, all ones in those bits means not yet computed, and
      // the top bit is kept when the new size is stored back.
      if (payload.isMutable()) {
        payloadSize = payload.computeSerializedSize(null);
        if (payloadSize < 0) {
          throw new IllegalStateException(
              StringConcat.concat(payloadSize, "serialized size must be non-negative, was "));
        }
      } else {
        payloadSize = payload.memoizedSerializedSize & 0x7fffffff;
        if (payloadSize == Integer.MAX_VALUE) {
          payloadSize = payload.computeSerializedSize(null);
          if (payloadSize < 0) {
            throw new IllegalStateException(
                StringConcat.concat(payloadSize, "serialized size must be non-negative, was "));
          }
          payload.memoizedSerializedSize = payload.memoizedSerializedSize & 0x80000000 | payloadSize;
        }
      }

      // Size is the payload size plus the size of the key.
      size += payloadSize + 9L;
    }

    LevelDb levelDb = levelDbRef.get();
    if (levelDb == null) {
      eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_ERROR, "LevelDb not loaded");
      return 0;
    }

    // The deletion count drives both the cache monitor update and the compaction decision below.
    int deletedCount = writeItems(items, levelDb);
    this.cacheMonitor.onItemsRemoved(deletedCount, size);

    compactIfNeeded(deletedCount, levelDb);
    return deletedCount;
  }

  // Returns number of items deleted.
  private synchronized int writeItems(
      Collection<MobileClient.PersistedItem> items, LevelDb levelDb) {
    // Extract the keys from the proto.
    List<byte[]> keys = new ArrayList<>();
    // Synchronized on this object like getItemsUpToSize, so a delete batch never interleaves with
    // a batch read; keys are rebuilt through the same encodeKey used when records are written,
    // from the counter's elapsedMillis and the key's priority.
    try {
      for (MobileClient.PersistedItem item : items) {
        MobileClient.DataItem dataItem = item.dataItem;
        if (dataItem == null) {
          dataItem = MobileClient.DataItem.DEFAULT_INSTANCE;
        }
        CounterRecord counterRecord = dataItem.counterRecord;
        if (counterRecord == null) {
          counterRecord = CounterRecord.DEFAULT_INSTANCE;
        }
        long elapsedMillis = counterRecord.elapsedMillis;
        MobileClient.DataItemKey itemKey = item.key;
        if (itemKey == null) {
          itemKey = MobileClient.DataItemKey.DEFAULT_INSTANCE;
        }

        // A priority number with no enum constant falls back to UNKNOWN_PRIORITY, which then goes
        // through encodeKey's mapping like any other priority.
        Priority itemPriority = Priority.forNumber(itemKey.priority);
        if (itemPriority == null) {
          itemPriority = Priority.UNKNOWN_PRIORITY;
        }

        // Store the key for deletion.
        keys.add(encodeKey(elapsedMillis, itemPriority));
      }

      return levelDb.write(keys);
    } catch (RuntimeException e) {
      // Any RuntimeException from key building or the write ends here, and the method returns 0.
      handleError(e);
    }
    return 0;
  }

  /** Check to see if the DB needs to be compacted. */
  private void compactIfNeeded(int numItemsDeleted, LevelDb levelDb) {
    // With 49 deletions the database is left alone; 50 or more start a native compaction and raise
    // the flag that makes recordRawBytes reject writes.
    if (numItemsDeleted >= LEVELDB_COMPACTION_THRESHOLD) {
      LevelDb.nativeCompact(levelDb.nativePtr);
      // Set compaction state flag.
      compacting.set(true);
    }
  }

  @Override
  public long getTotalSize() {
    // The directory is walked on calls 1, 1001, 2001 and so on, and the 999 calls between return
    // the cached total, so the value can lag behind recent writes and deletes.
    synchronized (this) {
      // The directory walk happens only once in a while rather than on every call.
      if (sizeCheckCount >= DIR_SIZE_CHECK_EVERY
          || (sizeCheckCount == 0)) { // Ensures the walk runs on the 1st call.
        directorySize = 0;
        sizeCheckCount = 0;
        // Only the direct entries of the directory are summed; getDir creates the directory if it
        // is absent.
        for (File f : context.getDir(dirName, Context.MODE_PRIVATE).listFiles()) {
          directorySize += f.length();
        }
      }
      sizeCheckCount++;
      return directorySize;
    }
  }

  @Override
  public long getItemCount() {
    // The count comes from the cache monitor's bookkeeping rather than from the database, so it
    // depends on every add and removal being reported.
    return this.cacheMonitor.getItemCount();
  }

  @Override
  public List<TimestampEntry> getAllItems() {
    // Walks every record from the first key, parsing each value as a SessionReport; a
    // ParseException stops the walk and keeps the entries gathered so far, and the iterator is
    // closed in every case.
    List<TimestampEntry> items = new ArrayList<>();
    LevelDb levelDb = levelDbRef.get();
    if (levelDb == null) {
      eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_ERROR, "LevelDb not loaded");
      return items;
    }

    LevelDb.Iterator iterator = levelDb.iterator();
    try {
      iterator.seekToFirst();
      while (iterator.isValid()) {
        byte[] value = iterator.value();
        ProtoMessage parsed =
            ProtoMessage.parsePartialFrom(
                SessionReport.DEFAULT_INSTANCE, value, 0, value.length, ExtensionLookup.getEmpty());
        ProtoMessage.checkInitialized(parsed);
        MobileClient.DataItem dataItem = StorageUtils.toDataItem((SessionReport) parsed);

        CounterRecord counterRecord = dataItem.counterRecord;
        if (counterRecord == null) {
          counterRecord = CounterRecord.DEFAULT_INSTANCE;
        }
        // startMillis is treated as microseconds: 5,000,000 becomes an entry of 5,000
        // milliseconds.
        items.add(
            new TimestampEntry(TimeUnit.MICROSECONDS.toMillis(counterRecord.startMillis)));

        iterator.next();
      }
    } catch (ParseException e) {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_ERROR, e);
    } finally {
      iterator.close();
    }

    return items;
  }

  /**
   * Returns records from the first key onward while the running size is below sizeBytes; the check
   * comes before each record, so the last one can overshoot: with a limit of 100 and two 60-byte
   * items, both are returned. A limit of 0 or less returns an empty list.
   */
  @Override
  public synchronized List<MobileClient.PersistedItem> getItemsUpToSize(long sizeBytes) {
    List<MobileClient.PersistedItem> results = new ArrayList<>();
    LevelDb levelDb = levelDbRef.get();
    if (levelDb == null) {
      eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_ERROR, "LevelDb not loaded");
      return results;
    }

    LevelDb.Iterator iterator = levelDb.iterator();
    try {
      iterator.seekToFirst();
      long readSize = 0;
      while (readSize < sizeBytes && iterator.isValid()) {
        byte[] serializedKey = iterator.key();

        Priority itemPriority = PriorityHelper.fromByte(serializedKey[0]);
        // The bytes after the priority hold the big-endian timestamp.
        byte[] timestampBytes = Arrays.copyOfRange(serializedKey, 1, 9);
        checkArgument(timestampBytes.length >= 8, "array too small: %s < %s", timestampBytes.length, 8);
        // Big-endian decode: timestamp bytes 00 00 00 00 00 00 01 00 give 256.
        long timestamp =
            (timestampBytes[0] & 0xFFL) << 56
                | (timestampBytes[1] & 0xFFL) << 48
                | (timestampBytes[2] & 0xFFL) << 40
                | (timestampBytes[3] & 0xFFL) << 32
                | (timestampBytes[4] & 0xFFL) << 24
                | (timestampBytes[5] & 0xFFL) << 16
                | (timestampBytes[6] & 0xFFL) << 8
                | (timestampBytes[7] & 0xFFL);

        // This key holds only the priority and timestamp read from the stored key, and only its
        // priority is used later, in the result key.
        MobileClient.DataItemKey.Builder keyBuilder =
                MobileClient.DataItemKey.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder a mutable instance before a field is written; each
        // bitField0 bit marks a field as set, here 2 for priority and 1 for timestamp.
        if (!keyBuilder.instance.isMutable()) {
          keyBuilder.copyOnWrite();
        }
        MobileClient.DataItemKey keyFields = (MobileClient.DataItemKey) keyBuilder.instance;
        keyFields.priority = itemPriority.getNumber();
        keyFields.bitField0 |= 2;
        if (!keyBuilder.instance.isMutable()) {
          keyBuilder.copyOnWrite();
        }
        keyFields = (MobileClient.DataItemKey) keyBuilder.instance;
        keyFields.bitField0 |= 1;
        keyFields.timestamp = timestamp;
        MobileClient.DataItemKey dataKey = keyBuilder.build();

        byte[] serializedValue = iterator.value();
        // A ParseException here ends the whole read but keeps the items already gathered; the
        // finally block closes the iterator.
        ProtoMessage parsed =
            ProtoMessage.parsePartialFrom(
                SessionReport.DEFAULT_INSTANCE,
                serializedValue,
                0,
                serializedValue.length,
                ExtensionLookup.getEmpty());
        ProtoMessage.checkInitialized(parsed);
        SessionReport report = (SessionReport) parsed;
        MobileClient.DataItem dataItem = StorageUtils.toDataItem(report);

        // Serialized size of the data item; an immutable message memoizes it.
        int dataItemSize;
        if (dataItem.isMutable()) {
          dataItemSize = dataItem.computeSerializedSize(null);
          if (dataItemSize < 0) {
            throw new IllegalStateException(
                StringConcat.concat(dataItemSize, "serialized size must be non-negative, was "));
          }
        } else {
          dataItemSize = dataItem.memoizedSerializedSize & 0x7fffffff;
          if (dataItemSize == Integer.MAX_VALUE) {
            dataItemSize = dataItem.computeSerializedSize(null);
            if (dataItemSize < 0) {
              throw new IllegalStateException(
                  StringConcat.concat(dataItemSize, "serialized size must be non-negative, was "));
            }
            dataItem.memoizedSerializedSize =
                dataItem.memoizedSerializedSize & 0x80000000 | dataItemSize;
          }
        }

        // The result key is filled from the report and its counter record rather than from the
        // stored key: title becomes panelistId (bit 8), label becomes accountName (bit 0x10), and
        // the counter's elapsedMillis becomes the timestamp (bit 1).
        MobileClient.DataItemKey.Builder resultKeyBuilder =
                MobileClient.DataItemKey.DEFAULT_INSTANCE.createBuilder();
        String reportTitle = report.title;
        if (!resultKeyBuilder.instance.isMutable()) {
          resultKeyBuilder.copyOnWrite();
        }
        MobileClient.DataItemKey resultKeyFields =
            (MobileClient.DataItemKey) resultKeyBuilder.instance;
        // A null title or label throws NullPointerException, which the ParseException handler does
        // not catch; the iterator is still closed in finally.
        requireNonNull(reportTitle);
        resultKeyFields.bitField0 |= 8;
        resultKeyFields.panelistId = reportTitle;
        String reportLabel = report.label;
        if (!resultKeyBuilder.instance.isMutable()) {
          resultKeyBuilder.copyOnWrite();
        }
        resultKeyFields = (MobileClient.DataItemKey) resultKeyBuilder.instance;
        requireNonNull(reportLabel);
        resultKeyFields.bitField0 |= 0x10;
        resultKeyFields.accountName = reportLabel;
        CounterRecord counterRecord = dataItem.counterRecord;
        if (counterRecord == null) {
          counterRecord = CounterRecord.DEFAULT_INSTANCE;
        }
        if (!resultKeyBuilder.instance.isMutable()) {
          resultKeyBuilder.copyOnWrite();
        }
        resultKeyFields = (MobileClient.DataItemKey) resultKeyBuilder.instance;
        resultKeyFields.bitField0 |= 1;
        resultKeyFields.timestamp = counterRecord.elapsedMillis;
        if (!resultKeyBuilder.instance.isMutable()) {
          resultKeyBuilder.copyOnWrite();
        }
        resultKeyFields = (MobileClient.DataItemKey) resultKeyBuilder.instance;
        resultKeyFields.bitField0 |= 4;
        // eventSizeBytes records the serialized data item alone, not the key or the wrapping item.
        resultKeyFields.eventSizeBytes = dataItemSize;
        // Only the priority comes from the decoded stored key, again falling back to
        // UNKNOWN_PRIORITY for an unmapped number.
        Priority keyPriority = Priority.forNumber(dataKey.priority);
        if (keyPriority == null) {
          keyPriority = Priority.UNKNOWN_PRIORITY;
        }
        if (!resultKeyBuilder.instance.isMutable()) {
          resultKeyBuilder.copyOnWrite();
        }
        resultKeyFields = (MobileClient.DataItemKey) resultKeyBuilder.instance;
        resultKeyFields.priority = keyPriority.getNumber();
        resultKeyFields.bitField0 |= 2;
        MobileClient.DataItemKey resultKey = resultKeyBuilder.build();

        // Wraps the data item and result key in a PersistedItem tagged DATASOURCE_INAPP; bits 4, 2
        // and 1 mark the data source, data item and key as set.
        MobileClient.PersistedItem.Builder itemBuilder =
                MobileClient.PersistedItem.DEFAULT_INSTANCE.createBuilder();
        MobileClient.PersistedItem.DataSource dataSource =
            MobileClient.PersistedItem.DataSource.DATASOURCE_INAPP;
        if (!itemBuilder.instance.isMutable()) {
          itemBuilder.copyOnWrite();
        }
        MobileClient.PersistedItem itemFields = (MobileClient.PersistedItem) itemBuilder.instance;
        itemFields.dataSource = dataSource.getNumber();
        itemFields.bitField0 |= 4;
        if (!itemBuilder.instance.isMutable()) {
          itemBuilder.copyOnWrite();
        }
        itemFields = (MobileClient.PersistedItem) itemBuilder.instance;
        requireNonNull(dataItem);
        itemFields.dataItem = dataItem;
        itemFields.bitField0 |= 2;
        if (!itemBuilder.instance.isMutable()) {
          itemBuilder.copyOnWrite();
        }
        itemFields = (MobileClient.PersistedItem) itemBuilder.instance;
        requireNonNull(resultKey);
        itemFields.key = resultKey;
        itemFields.bitField0 |= 1;
        MobileClient.PersistedItem item = itemBuilder.build();

        // Serialized size of the persisted item; an immutable message memoizes it.
        int itemSize;
        if (item.isMutable()) {
          itemSize = item.computeSerializedSize(null);
          if (itemSize < 0) {
            throw new IllegalStateException(
                StringConcat.concat(itemSize, "serialized size must be non-negative, was "));
          }
        } else {
          itemSize = item.memoizedSerializedSize & 0x7fffffff;
          if (itemSize == Integer.MAX_VALUE) {
            itemSize = item.computeSerializedSize(null);
            if (itemSize < 0) {
              throw new IllegalStateException(
                  StringConcat.concat(itemSize, "serialized size must be non-negative, was "));
            }
            item.memoizedSerializedSize = item.memoizedSerializedSize & 0x80000000 | itemSize;
          }
        }
        results.add(item);

        // readSize counts the whole persisted item, key and data item included, so it grows faster
        // than the eventSizeBytes values stored in the keys.
        readSize += itemSize;
        iterator.next();
      }
    } catch (ParseException e) {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_ERROR, e);
    } finally {
      iterator.close();
    }

    return results;
  }

  @Override
  public boolean insertItem(
      String title, String tag, ProtoMessage message, Priority priority) {
    // A message that is not a SessionReport fails this cast, and a report missing any of the four
    // presence bits fails checkArgument before anything is serialized.
    SessionReport proto = (SessionReport) message;
    // The report's required fields must be set.
    checkArgument((proto.bitField0 & 0x20000) != 0);
    checkArgument((proto.bitField0 & 0x200000) != 0);
    checkArgument((proto.bitField0 & 0x80000) != 0);
    checkArgument((proto.bitField0 & 0x40000) != 0);
    byte[] payload = proto.toByteArray();

    // The report's endTime becomes the key timestamp, so recordRawBytes rejects a report whose
    // endTime is not positive.
    return recordRawBytes(proto.endTime, payload, priority);
  }

  /**
   * Stores one record and returns false, after recording the reason, whenever it does not. The
   * steps run in this order: read the size, possibly clear the compaction flag, check the
   * timestamp, drop while compacting, enforce the limit, then write.
   */
  @Override
  public boolean recordRawBytes(long elapsedMs, byte[] bytes, Priority priority) {

    long totalSize = getTotalSize();
    // Only this line clears the compaction block, once the possibly cached total falls below the
    // limit, so a pending compaction blocks writes until a recount sees the smaller directory.
    if (totalSize < networkConfig.getStorageLimit()) {
      compacting.set(false);
    }

    // A timestamp of 0 or less throws instead of returning false.
    checkArgument(elapsedMs > 0);
    byte[] key = encodeKey(elapsedMs, priority);

    byte[] value = bytes;
    // Key plus value bytes: a 100-byte value gives 109.
    long size = value.length + key.length;

    if (compacting.get()) {
      storageEventsRecorder.recordDroppedEvent("compaction_onging", priority, size);
      return false;
    }

    // At or over the limit, the record is written only after one lower-priority group has been
    // purged; a single purge is enough to go on, even if the total stays above the limit.
    if (totalSize >= networkConfig.getStorageLimit()) {
      if (networkConfig.isPolicyEnabled()) {
        // Purge least important items to enforce storage limit.
        // Build storage budgets for each purgeable priority
        Map<Priority, PriorityPurgeEntry> budgetMap = new HashMap<>();
        // One empty budget per purgeable priority.
        for (Priority p : PriorityHelper.purgeablePriorities) {
          budgetMap.put(p, new PriorityPurgeEntry());
        }

        LevelDb levelDb = levelDbRef.get();
        if (levelDb == null) {
          eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_ERROR, "LevelDb not loaded");
          storageEventsRecorder.recordCacheFullNoLowPriority(
              priority, key.length + value.length
          );
          return false;
        }

        // Find all events with lower priority than incoming events.
        // Add them to the budget map
        try (LevelDb.Iterator iterator = levelDb.iterator()) {
          // Iterate from lowest priority to highest;
          // Stop if we have run out of budget for lower priority events
          // or if we reach a higher priority event
          iterator.ensureOpen();
          // Scans backward from the last key with the native seek and step calls, storing each
          // result in valid so that isValid ends the loop at the front.
          iterator.valid = iterator.nativeSeekToLast(iterator.nativePtr);
          while (iterator.isValid()) {

            // Determine priority of current key
            byte[] iKey = iterator.key();
            byte[] iValue = iterator.value();
            Priority iPriority = PriorityHelper.fromByte(iKey[0]);

            int comparison =
                new PriorityHelper$$ExternalSyntheticLambda0().compare(priority, iPriority);
            long currSize = iKey.length + iValue.length;
            // currEntry is null for a non-purgeable priority, but the check below breaks out
            // before it is read in that case.
            PriorityPurgeEntry currEntry = budgetMap.get(iPriority);

            // If the iterator has reached a higher priority item, stop looking
            if (!PriorityHelper.purgeablePriorities.contains(iPriority) || comparison < 0) {
              break;
            }

            // If we are out of budget, ignore any remaining items
            if (currEntry.totalBytes + currSize > this.networkConfig.getMaxBudget()) {
              // Exceeding the budget ends the entire scan, not just this priority: with a
              // 1000-byte budget and records of 400, 400 and 300 bytes, the first two are
              // collected and the scan stops at the third.
              break;
            }

            // This entry can be purged, add it to the correct budget list
            currEntry.items.add(requireNonNull(iKey));
            currEntry.totalBytes += currSize;
            iterator.ensureOpen();
            iterator.checkValid();
            // Steps one record toward the front; keys are only collected here, and nothing is
            // deleted while the iterator is open.
            iterator.valid = iterator.nativePrev(iterator.nativePtr);
          }
        }

        // The budget map now holds, per priority group, the keys that may be deleted.

        // Iterate from lowest to highest;
        // the first to have items to purge will get deleted
        boolean purged = false;
        // Groups are tried in the order of purgeablePriorities, and later groups keep their
        // records.
        for (Priority p : PriorityHelper.purgeablePriorities) {
          PriorityPurgeEntry pEntry = budgetMap.get(p);

          List<byte[]> deletionItems = pEntry.unmodifiableItems;
          if (!deletionItems.isEmpty()) {

            // The number of items deleted returned by write is unused.
            levelDb.write(deletionItems);
            // The list size, not write's return value, drives compaction and the monitor update;
            // 50 or more purged keys turn the compaction flag on, yet this call still goes on to
            // write its record.
            int deletedItems = deletionItems.size();
            compactIfNeeded(deletedItems, levelDb);
            this.cacheMonitor.onItemsRemoved(deletedItems, pEntry.totalBytes);

            eventsRecorder.recordEvent(
                LifecycleEventType.CACHE_STORAGE_PURGED,
                String.format(Locale.US, "%s:%d", p.name(), pEntry.totalBytes));

            // Purge only happens once in the lowest priority group
            // which has items to be deleted; the record is then written.
            purged = true;
            break;
          }
        }

        // If we've run out of items which we can purge to make room,
        // do not store low priority items and record that storage is full
        if (!purged) {
          storageEventsRecorder.recordCacheFullNoLowPriority(
              priority, key.length + value.length
          );
          return false;
        }
      } else {
        // Purge is disabled. Do not store low priority items.
        storageEventsRecorder.recordCacheFullNoPurge(
            priority, key.length + value.length
        );
        return false;
      }
    }

    // Write the record to disk.
    try {
      // On the under-limit path the reference has not been checked; a null database raises
      // NullPointerException inside this try, so it reaches handleError and the method returns
      // false.
      LevelDb levelDb = levelDbRef.get();
      levelDb.ensureOpen();
      LevelDb.nativePut(levelDb.nativePtr, key, value);
      // The monitor counts key and value bytes, the same size used in the drop events above.
      this.cacheMonitor.onItemAdded(key.length + value.length);

      return true;
    } catch (RuntimeException e) {
      handleError(e);
      return false;
    }
  } // recordRawBytes method

  /** Creates a composite key of 9 bytes. */
  private static byte[] encodeKey(long elapsedMs, Priority priority) {
    // An unmapped priority gets one more than the largest mapped number: if the mapped numbers run
    // from 0 to 3, it gets 4. Only the low 8 bits are kept.
    int priorityByte =
        PriorityHelper.priorityToNumber.containsKey(priority)
            ? PriorityHelper.priorityToNumber.get(priority)
            : Collections.max(PriorityHelper.priorityToNumber.values()) + 1;
    // Bytes 1 to 8 take the first eight bytes of longToBytes' result, which getItemsUpToSize reads
    // back as a big-endian long.
    byte[] timestamp = ByteUtils.longToBytes(elapsedMs);

    byte[] encoded = new byte[9];
    encoded[0] = (byte) (priorityByte & 0xFF);

    for (int i = 1; i < 9; i++) {
      encoded[i] = timestamp[i - 1];
    }

    return encoded;
  }

  public LevelDb openDatabase() {
    // The same private app directory that getTotalSize measures and recreateDatabase destroys.
    File dbDir = context.getDir(dirName, Context.MODE_PRIVATE);
    return LevelDb.open(dbDir);
  }

  /**
   * Delete leveldb on corruption and attempt to recreate it.
   *
   * @param exception caught LevelDb exception
   */
  public void handleError(Exception exception) {
    // Only corruption triggers a rebuild; a native load failure or any other error is recorded,
    // and the database reference is left as it is.
    if (exception instanceof LevelDbNativeLoadException) {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_NATIVE_LOAD_ERROR, exception);
    } else if (exception instanceof LevelDbCorruptionException) {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_CORRUPTION, exception);
      if (recreateDatabase()) {
        eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_CORRUPTION_RECOVERED);
      }
    } else {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_ERROR, exception);
    }
  }

  public boolean recreateDatabase() {
    eventsRecorder.recordEvent(LifecycleEventType.LEVELDB_DATABASE_RECREATION);
    try {
      // The reference is cleared before the close, so callers that read it afterwards see null and
      // return early; if a later step fails, it stays null and the data methods report that
      // LevelDb is not loaded.
      LevelDb oldLevelDb = levelDbRef.getAndSet(null);
      if (oldLevelDb != null) {
        oldLevelDb.close();
      }
      File dbDir = context.getDir(dirName, Context.MODE_PRIVATE);
      LevelDb.destroy(dbDir);
      levelDbRef.set(openDatabase());
      // Destroying the files empties the store, so the monitor's counts are reset to match.
      this.cacheMonitor.reset();
      return true;
    } catch (LevelDbCorruptionException e) {
      // Each failure is recorded by kind and the method returns false, so handleError does not
      // record the recovered event.
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_CORRUPTION, e);
    } catch (LevelDbException e) {
      eventsRecorder.recordException(LifecycleEventType.LEVELDB_ERROR, e);
    } catch (RuntimeException e) {
      eventsRecorder.recordException(LifecycleEventType.ERROR, e);
    }
    return false;
  }
}
