package com.google.android.apps.userpanel.devicediscovery;

import unnamed.CardList;

/** Receive notification of discovery operations from a DeviceDiscoveryClient. */
public interface DeviceDiscoveryCallback {
  /** Notify about a new device. */
  void onDeviceFound(CardList devices);

  /** Notify about the completion of device discovery. */
  void onDiscoveryComplete();
}
