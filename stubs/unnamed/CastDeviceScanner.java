// Stand-in for Cast's device scanner: h() rescans; nothing is found here.
package unnamed;

import android.content.Context;

public final class CastDeviceScanner {
  public CastDeviceScanner(Context context) {}

  public void h() {}
}
