package com.google.android.apps.userpanel.devicediscovery;

import unnamed.DeviceReport;

/** Receive notification of discovery operations from a CtvDeviceDiscoveryClient. */
public interface CtvDeviceDiscoveryCallback {

  /** Notify about device info. */
  void onDeviceInfo(DeviceReport deviceInfo);

  /** Notify about an error. */
  void onError(String message);
}
