/*
 * Posts each call to a Handler on the main looper, so calls run later, in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The connection of a Play-services client; queued calls run in order on the main thread. */
public final class ApiConnection {
  private final Handler handler = new Handler(Looper.getMainLooper());

  public void enqueue(Runnable call) {
    handler.post(call);
  }
}
