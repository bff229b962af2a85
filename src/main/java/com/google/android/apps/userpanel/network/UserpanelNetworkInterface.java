/*
 * Abstraction over a device network interface, so its flags are queried through a replaceable
 * type. Most queries can throw SocketException.
 */
package com.google.android.apps.userpanel.network;

/** A network interface of the device. */
public interface UserpanelNetworkInterface {
  java.net.NetworkInterface getNetworkInterface();

  boolean isLoopback() throws java.net.SocketException;

  boolean isVirtual();

  boolean isPointToPoint() throws java.net.SocketException;

  boolean isUp() throws java.net.SocketException;

  boolean supportsMulticast() throws java.net.SocketException;
}
