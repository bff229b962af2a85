/*
 * Two factories that both use request code 0: createPendingIntent targets an activity and
 * getPendingIntent a broadcast, even though the names look alike.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntent factories: activities for widget templates, broadcasts for alarms. */
public final class PendingIntents {
  private PendingIntents() {}

  public static PendingIntent createPendingIntent(Context context, Intent intent, int flags) {
    return PendingIntent.getActivity(context, 0, intent, flags);
  }

  public static PendingIntent getPendingIntent(Context context, Intent intent, int flags) {
    return PendingIntent.getBroadcast(context, 0, intent, flags);
  }
}
