// Stand-in for Cast's remote connection under its short name: no receiver answers on this host.
package unnamed;

import android.content.Context;

public final class cav {
  public cav(Context context, cby device, bvu info, bxy dependency, cax listener) {}

  public void b(int screenState, boolean interactive, boolean reconnect) {}
}
