/*
 * Runnable for the default action handling; both constructors ignore their arguments and run does
 * nothing, so scheduling it has no effect.
 */
package unnamed;

import android.os.Bundle;

/**
 * The push library's default handling of a started or finished notification action, run for a
 * listener that keeps it: there is nothing to do.
 */
public final class ActionJob implements Runnable {
  public ActionJob(
      NotificationEventListener listener,
      RequestHeader requestHeader,
      ChimeMessage message,
      NotificationAction action,
      Bundle data,
      Object continuation,
      int kind) {}

  public ActionJob(
      NotificationEventListener listener,
      RequestHeader requestHeader,
      ChimeMessage message,
      NotificationAction action,
      Bundle data,
      Object continuation,
      int kind,
      Object unused) {}

  @Override
  public void run() {}
}
