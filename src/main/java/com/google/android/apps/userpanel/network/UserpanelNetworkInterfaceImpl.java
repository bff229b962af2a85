/*
 * Passes every query straight to the wrapped java.net.NetworkInterface without caching. Each call
 * therefore reads the current state and can throw SocketException when the platform query fails.
 */
package com.google.android.apps.userpanel.network;

import java.net.NetworkInterface;
import java.net.SocketException;

/** A network interface backed by the platform's NetworkInterface. */
public class UserpanelNetworkInterfaceImpl implements UserpanelNetworkInterface {
  /**
   * Never replaced after construction. The constructor does not check it, so a null interface
   * fails only when a query is made.
   */
  private final NetworkInterface networkInterface;

  public UserpanelNetworkInterfaceImpl(NetworkInterface networkInterface) {
    this.networkInterface = networkInterface;
  }

  @Override
  public NetworkInterface getNetworkInterface() {
    return this.networkInterface;
  }

  @Override
  public boolean isLoopback() throws SocketException {
    return this.networkInterface.isLoopback();
  }

  @Override
  public boolean isVirtual() {
    return this.networkInterface.isVirtual();
  }

  @Override
  public boolean isPointToPoint() throws SocketException {
    return this.networkInterface.isPointToPoint();
  }

  @Override
  public boolean isUp() throws SocketException {
    return this.networkInterface.isUp();
  }

  @Override
  public boolean supportsMulticast() throws SocketException {
    return this.networkInterface.supportsMulticast();
  }
}
