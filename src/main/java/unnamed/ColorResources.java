/*
 * Registers a broadcast receiver on the context with the given handler and no broadcast
 * permission, passing the flags through only on API 26 and above.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

/**
 * Context helpers; registerReceiver passes the export flag (2 exported, 4 not exported) where
 * the platform takes it.
 */
public final class ColorResources {
  private ColorResources() {}

  public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
      IntentFilter filter, Handler handler, int flags) {
    // The registerReceiver overload that takes flags exists from API 26. Below that level the
    // flags are dropped and the four-argument form is used.
    if (Build.VERSION.SDK_INT >= 26) {
      return context.registerReceiver(receiver, filter, null, handler, flags);
    }
    return context.registerReceiver(receiver, filter, null, handler);
  }
}
