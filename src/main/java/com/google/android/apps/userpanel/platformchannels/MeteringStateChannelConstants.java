/*
 * Has no members, and its private constructor prevents any instances.
 */
package com.google.android.apps.userpanel.platformchannels;

public final class MeteringStateChannelConstants {
  private MeteringStateChannelConstants() {
    // no-op
  }
}
