/*
 * Static connectivity check. A null NetworkInfo, as when there is no active network, counts as not
 * connected.
 */
package com.google.android.apps.userpanel.network;

import android.net.NetworkInfo;

/** Network helpers. */
public final class NetworkUtil {
  private NetworkUtil() {}

  /** True when there is an active network that is connected. */
  public static boolean isConnected(NetworkInfo networkInfo) {
    return networkInfo != null && networkInfo.isConnected();
  }
}
