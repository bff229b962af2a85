package com.google.android.apps.userpanel.devicediscovery;

/** Discovers ctv devices associated with an account. */
public interface DeviceDiscoveryClient {
  /** Starts device discovery. */
  void start();

  /** Sets the callback for device discovery. */
  void setCallback(DeviceDiscoveryCallback callback);
}
