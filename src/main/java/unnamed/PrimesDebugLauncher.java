package unnamed;

import android.content.Context;
import android.util.Log;

/** Opens the performance-monitoring (Primes) debug view; this build has none, so it says so in the log. */
public final class PrimesDebugLauncher {
  private PrimesDebugLauncher() {}

  public static void launch(Context context) {
    Log.i("PrimesDebugLauncher", "No Primes debug view in " + context.getPackageName());
  }
}
