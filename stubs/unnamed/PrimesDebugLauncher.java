// Stand-in for Primes' debug view launcher: there is no Primes debug view here, so it says so in the device log.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class PrimesDebugLauncher {
  private PrimesDebugLauncher() {}

  public static void launch(Context context) {
    Log.i("PrimesDebugLauncher", "No Primes debug view in " + context.getPackageName());
  }
}
