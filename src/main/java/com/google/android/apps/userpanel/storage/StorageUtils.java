/*
 * Converts a SessionReport into a MobileClient.DataItem that holds the report itself, a timestamp
 * in microseconds and a CounterRecord filled from the report's time fields. The report's category
 * only decides whether its timestamp is scaled from milliseconds to microseconds. The category
 * itself is not written into the result.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.proto.MobileClient;

import java.util.concurrent.TimeUnit;

import unnamed.CounterRecord;
import unnamed.DataCategory;
import unnamed.SessionReport;
import unnamed.Builder;

class StorageUtils {
  private StorageUtils() {}

  static MobileClient.DataItem toDataItem(SessionReport counter) {
    // forNumber returns null for a number with no matching constant. An unknown category is then
    // treated as ALL, which takes the unscaled branch below.
    DataCategory category = DataCategory.forNumber(counter.category);
    if (category == null) {
      category = DataCategory.ALL;
    }

    long minTimestampMicros;
    if (category == DataCategory.DEVICE_STATUS) {
      // Convert millis to micros.
      minTimestampMicros = TimeUnit.MILLISECONDS.toMicros(counter.timestamp);
    } else {
      // Every category other than DEVICE_STATUS, including the ALL default, copies the timestamp
      // unchanged.
      minTimestampMicros = counter.timestamp;
    }

    MobileClient.DataItem.Builder dataItemBuilder =
        MobileClient.DataItem.DEFAULT_INSTANCE.createBuilder();
    // Each field write is preceded by this check because copyOnWrite may swap in a new instance.
    // The local reference is read again afterwards so that each write lands on the builder's
    // current instance.
    if (!dataItemBuilder.instance.isMutable()) {
      dataItemBuilder.copyOnWrite();
    }
    MobileClient.DataItem dataItem = (MobileClient.DataItem) dataItemBuilder.instance;
    counter.getClass();
    dataItem.report = counter;
    // Each field set is paired with a presence bit in bitField0: 2 for the report, 1 for the
    // timestamp and 8 for the counter record.
    dataItem.bitField0 |= 2;
    if (!dataItemBuilder.instance.isMutable()) {
      dataItemBuilder.copyOnWrite();
    }
    dataItem = (MobileClient.DataItem) dataItemBuilder.instance;
    dataItem.bitField0 |= 1;
    dataItem.timestampMicros = minTimestampMicros;

    Builder metadataBuilder = CounterRecord.DEFAULT_INSTANCE.createBuilder();
    if (!metadataBuilder.instance.isMutable()) {
      metadataBuilder.copyOnWrite();
    }
    CounterRecord metadata = (CounterRecord) metadataBuilder.instance;
    metadata.bitField0 |= 1;
    metadata.startMillis = minTimestampMicros;
    if (!metadataBuilder.instance.isMutable()) {
      metadataBuilder.copyOnWrite();
    }
    metadata = (CounterRecord) metadataBuilder.instance;
    metadata.bitField0 |= 4;
    metadata.elapsedMillis = counter.endTime;
    if (!metadataBuilder.instance.isMutable()) {
      metadataBuilder.copyOnWrite();
    }
    metadata = (CounterRecord) metadataBuilder.instance;
    metadata.bitField0 |= 2;
    metadata.endMillis = counter.startTime;

    if (!dataItemBuilder.instance.isMutable()) {
      dataItemBuilder.copyOnWrite();
    }
    dataItem = (MobileClient.DataItem) dataItemBuilder.instance;
    // The CounterRecord is built into its own message and then stored on the data item. The data
    // item's builder is built last, once all three fields and their bits are set.
    CounterRecord builtMetadata = (CounterRecord) metadataBuilder.build();
    builtMetadata.getClass();
    dataItem.counterRecord = builtMetadata;
    dataItem.bitField0 |= 8;

    return dataItemBuilder.build();
  }
}
