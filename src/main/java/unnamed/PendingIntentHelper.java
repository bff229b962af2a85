/*
 * Wraps PendingIntent factories that always use request code 0. Because of that, two intents equal
 * under Intent.filterEquals map to the same PendingIntent, and the caller's flags decide how that
 * shared one is treated.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntent factories with request code 0. */
public final class PendingIntentHelper {
  private PendingIntentHelper() {}

  public static PendingIntent getActivity(Context context, Intent intent, int flags) {
    return PendingIntent.getActivity(context, 0, intent, flags);
  }

  /** For a notification action: an intent that names a service starts it, any other an activity. */
  public static PendingIntent getActivityForAction(Context context, Intent intent, int flags) {
    // resolveService with flags 0 returns null when no service matches the intent, and the
    // activity path is then taken.
    if (context.getPackageManager().resolveService(intent, 0) != null) {
      return PendingIntent.getService(context, 0, intent, flags);
    }
    return PendingIntent.getActivity(context, 0, intent, flags);
  }

  public static PendingIntent getBroadcast(Context context, Intent intent, int flags) {
    return PendingIntent.getBroadcast(context, 0, intent, flags);
  }
}
