/*
 * A Runnable built from a posted notification with its listener, continuation and kind; its run
 * performs no work.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * The push library's default handling of a posted notification, run for a listener that keeps it:
 * there is nothing to do.
 */
public final class PostedJob implements Runnable {
  public PostedJob(
      NotificationEventListener listener,
      StatusBarNotification statusBarNotification,
      Object continuation,
      int kind) {}

  @Override
  public void run() {}
}
