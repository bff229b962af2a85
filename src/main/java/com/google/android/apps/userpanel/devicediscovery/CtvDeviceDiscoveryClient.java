package com.google.android.apps.userpanel.devicediscovery;

/** Client for discovering CTV devices. */
public interface CtvDeviceDiscoveryClient {
  /** Starts device discovery. */
  void start();

  /** Stops device discovery. */
  void stop();

  /** Sets the callback for device discovery. */
  void setCallback(CtvDeviceDiscoveryCallback callback);
}
