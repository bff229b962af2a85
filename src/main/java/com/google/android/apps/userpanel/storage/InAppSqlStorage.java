/*
 * DataStorage for in-app SessionReports that keeps them in the PersistenceCache. Reports are
 * converted to DataItems with StorageUtils and recorded there, and every read, size, count and
 * delete is passed straight to the cache. The cache also holds metering items, so these figures
 * cover the whole cache; that is why DataStorageReader skips this store.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;

import java.util.Collection;
import java.util.List;

import unnamed.Builder;
import unnamed.ExtensionLookup;
import unnamed.ParseException;
import unnamed.ProtoMessage;
import unnamed.SessionReport;

/** In-app storage kept in the shared SQLite cache, used when LevelDB cannot be opened. */
public class InAppSqlStorage implements DataStorage<SessionReport, Builder> {
  private final PersistenceCache persistenceCache;

  public InAppSqlStorage(PersistenceCache persistenceCache) {
    this.persistenceCache = persistenceCache;
  }

  @Override
  public boolean recordItem(String title, String tag, SessionReport report, Priority priority) {
    // The title and tag become the cache's record id and name.
    return persistenceCache.recordItem(title, tag, StorageUtils.toDataItem(report), priority);
  }

  @Override
  public boolean recordRawBytes(long eventTime, byte[] bytes, Priority priority) {
    SessionReport report;
    try {
      // Partial parse: missing required fields do not fail, only malformed bytes do.
      report =
            ProtoMessage.parsePartialFrom(
                SessionReport.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionLookup.getEmpty());
    } catch (ParseException e) {
      // A parse failure becomes an unchecked IllegalArgumentException, so callers of
      // recordRawBytes get no checked exception.
      throw new IllegalArgumentException(e);
    }
    // Re-enters recordItem with the report's title and label as its record id and name.
    return recordItem(report.title, report.label, report, priority);
  }

  @Override
  public int storeItems(Collection<MobileClient.PersistedItem> items) {
    return persistenceCache.storeItems(items);
  }

  @Override
  public long getTotalSize() {
    return persistenceCache.getTotalSize();
  }

  @Override
  public long getItemCount() {
    return persistenceCache.getItemCount();
  }

  @Override
  public List getAllItems() {
    return persistenceCache.getAllItems();
  }

  @Override
  public List<MobileClient.PersistedItem> getItemsUpToSize(long maxSize) {
    return persistenceCache.getItemsUpToSize(maxSize);
  }
}
