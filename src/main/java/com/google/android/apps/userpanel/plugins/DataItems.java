package com.google.android.apps.userpanel.plugins;

import com.google.android.apps.userpanel.proto.MobileClient;

/** Builds the data items the plugins collect. */
final class DataItems {
  private DataItems() {}

  /** An item naming what was seen ({@code name}) at {@code timestampUsec}. */
  static MobileClient.DataItem create(String name, long timestampUsec) {
    return create(name, timestampUsec, null);
  }

  /** The same, carrying an advertising id when {@code mobileAdId} is not null. */
  static MobileClient.DataItem create(
      String name, long timestampUsec, MobileClient.MobileAdId mobileAdId) {
    MobileClient.DataItem.Builder builder =
        (MobileClient.DataItem.Builder) MobileClient.DataItem.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DataItem dataItem = (MobileClient.DataItem) builder.instance;
    dataItem.itemName_ = name;
    dataItem.timestamp = timestampUsec;
    dataItem.mobileAdId = mobileAdId;
    return builder.build();
  }
}
