package com.google.android.apps.userpanel.network;

/** A network interface of the device. */
public interface UserpanelNetworkInterface {
  java.net.NetworkInterface getNetworkInterface();
}
