/*
 * Contract shared by the upload stores. Items are recorded, read back in size-bounded batches for
 * upload, and removed with storeItems once sent. T and B tie an implementation to one message type
 * and its builder, as DataStorageReader and InAppSqlStorage do.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;

import java.util.Collection;
import java.util.List;

import unnamed.ProtoMessage;

/**
 * Persistent store of events of type T waiting for upload.
 *
 * @param <T> the stored message type
 * @param <B> its builder type
 */
public interface DataStorage<T, B> {
  /** Deletes the given items, once uploaded; returns how many were deleted. */
  int storeItems(Collection<MobileClient.PersistedItem> items);

  /** Bytes used by the stored items. */
  long getTotalSize();

  /**
   * Number of items currently held, the same set that getTotalSize measures.
   */
  long getItemCount();

  /** Timestamps of all stored items. */
  List getAllItems();

  /** Stored items, highest priority and oldest first, up to about {@code maxSize} bytes. */
  List<MobileClient.PersistedItem> getItemsUpToSize(long maxSize);

  /** Stores an already serialized item under its time and priority. */
  boolean recordRawBytes(long eventTime, byte[] bytes, Priority priority);

  /** Stores one item; returns false when it was dropped. */
  default boolean recordItem(String recordId, String name, T item, Priority priority) {
    // The cast to ProtoMessage requires T to be a proto message type, or it throws
    // ClassCastException.
    return insertItem(recordId, name, (ProtoMessage) item, priority);
  }

  /** Same as recordItem, for stores that take the message by its base type. */
  @SuppressWarnings("unchecked")
  default boolean insertItem(String recordId, String name, ProtoMessage item, Priority priority) {
    // Unchecked cast: a message of the wrong type is not caught here but only later, where it is
    // used as T.
    return recordItem(recordId, name, (T) item, priority);
  }
}
