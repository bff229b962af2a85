/*
 * Holds the interface list as given, with no copy, so later changes to that list show through.
 */
package com.google.android.apps.userpanel.network;

import java.util.List;

/** Snapshot of the device's network interfaces. */
public class NetworkStatus {
  public final List interfaces;

  public NetworkStatus(List interfaces) {
    this.interfaces = interfaces;
  }
}
