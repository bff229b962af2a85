package com.google.android.apps.userpanel.network;

import java.net.NetworkInterface;

/** A network interface backed by the platform's NetworkInterface. */
public class UserpanelNetworkInterfaceImpl implements UserpanelNetworkInterface {
  private final NetworkInterface networkInterface;

  public UserpanelNetworkInterfaceImpl(NetworkInterface networkInterface) {
    this.networkInterface = networkInterface;
  }

  @Override
  public NetworkInterface getNetworkInterface() {
    return this.networkInterface;
  }
}
