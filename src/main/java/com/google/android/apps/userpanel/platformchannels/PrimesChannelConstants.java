package com.google.android.apps.userpanel.platformchannels;

/**
 * Constants for the primes platform channel.
 */
public final class PrimesChannelConstants {
  /**
   * Not instantiable; holds only static members.
   */
  private PrimesChannelConstants() {}
}
