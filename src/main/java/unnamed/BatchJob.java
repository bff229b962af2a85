/*
 * A Runnable that does nothing: both constructors drop all their arguments, one taking a list of
 * messages with a Bundle and one a single message with a reply text, so run keeps no state.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * The push library's default handling of a batch action or a text reply, run for a listener that
 * keeps it: there is nothing to do.
 */
public final class BatchJob implements Runnable {
  public BatchJob(
      NotificationEventListener listener,
      RequestHeader requestHeader,
      List<ChimeMessage> messages,
      Bundle data,
      Object continuation,
      int kind) {}

  public BatchJob(
      NotificationEventListener listener,
      RequestHeader requestHeader,
      ChimeMessage message,
      String reply,
      Object continuation,
      int kind) {}

  @Override
  public void run() {}
}
