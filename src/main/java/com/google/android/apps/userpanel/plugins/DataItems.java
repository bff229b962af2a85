package com.google.android.apps.userpanel.plugins;

import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.Clock;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.EventMetadata;
import unnamed.MessageBuilder;

/** Builds the data items the plugins collect. */
final class DataItems {
  /**
   * The last event id given out. Ids follow the clock in microseconds, and go up by one when
   * several items are made in the same microsecond, so they stay unique across restarts.
   */
  private static final AtomicLong lastEventId = new AtomicLong();

  private DataItems() {}

  /** An item naming what was seen ({@code name}) at {@code timestampUsec}. */
  static MobileClient.DataItem create(String name, long timestampUsec) {
    return create(name, timestampUsec, null);
  }

  /** The same, carrying an advertising id when {@code mobileAdId} is not null. */
  static MobileClient.DataItem create(
      String name, long timestampUsec, MobileClient.MobileAdId mobileAdId) {
    // The store keys each item by its event id, and deletes items by it once they are sent.
    MessageBuilder metadataBuilder = EventMetadata.DEFAULT_INSTANCE.createBuilder();
    if (!metadataBuilder.instance.isMutable()) {
      metadataBuilder.copyOnWrite();
    }
    EventMetadata metadata = (EventMetadata) metadataBuilder.instance;
    metadata.eventId = lastEventId.updateAndGet(last -> Math.max(last + 1, Clock.currentTimeUsec()));
    metadata.timestampMicros = timestampUsec;

    MobileClient.DataItem.Builder builder =
        MobileClient.DataItem.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DataItem dataItem = (MobileClient.DataItem) builder.instance;
    dataItem.itemName_ = name;
    dataItem.timestampMicros = timestampUsec;
    dataItem.metadata = (EventMetadata) metadataBuilder.build();
    dataItem.mobileAdId = mobileAdId;
    return builder.build();
  }
}
