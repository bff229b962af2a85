// Stand-in for Cast's remote device under its short name: the CastDevice it wraps.
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class cby {
  public final CastDevice b;

  public cby(CastDevice device) {
    this.b = device;
  }

  /** Debug logging; nothing is logged here. */
  public static void g() {}
}
