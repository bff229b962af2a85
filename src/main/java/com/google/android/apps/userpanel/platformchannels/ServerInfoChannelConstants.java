package com.google.android.apps.userpanel.platformchannels;

/**
 * Constants for the server info platform channel.
 */
public final class ServerInfoChannelConstants {

  /**
   * Not instantiable; holds only static members.
   */
  private ServerInfoChannelConstants() {}
}
