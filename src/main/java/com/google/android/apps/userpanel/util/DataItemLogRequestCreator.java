/*
 * Builds a log request holding one data item, stamped with this device's header and the current
 * time in microseconds.
 */
package com.google.android.apps.userpanel.util;

import com.google.android.apps.userpanel.proto.MobileClient;

import unnamed.Inject;

/** Starts a LogDataItems request for one item: this device's header, the time and the item. */
public class DataItemLogRequestCreator {
  private final DeviceHeaderBuilder deviceHeaderBuilder;

  @Inject
  public DataItemLogRequestCreator(DeviceHeaderBuilder deviceHeaderBuilder) {
    this.deviceHeaderBuilder = deviceHeaderBuilder;
  }

  public MobileClient.DataItemLogRequest createLogRequest(MobileClient.DataItem dataItem) {
    MobileClient.DataItemLogRequest.Builder builder =
            MobileClient.DataItemLogRequest.DEFAULT_INSTANCE.createBuilder();
    MobileClient.DataItemLogRequest request = (MobileClient.DataItemLogRequest) builder.instance;
    // Writes straight into the builder's instance before addItem, so the header and the timestamp
    // end up on the same message that build returns.
    request.deviceHeader = deviceHeaderBuilder.build();
    // Microseconds since the epoch, taken from Clock; for example a reading of 2 ms becomes 2000.
    request.requestTimestamp = Clock.currentTimeMicros();
    // Adds exactly one item, and dataItem is not checked here.
    builder.addItem(dataItem);
    return builder.build();
  }
}
