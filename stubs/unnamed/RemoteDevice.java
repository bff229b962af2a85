// Stand-in for Cast's remote device: the CastDevice it wraps.
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class RemoteDevice {
  public final CastDevice castDevice;

  public RemoteDevice(CastDevice device) {
    this.castDevice = device;
  }

  /** Debug logging; nothing is logged here. */
  public static void g() {}
}
