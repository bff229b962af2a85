/*
 * Passes the looper to Handler, so every message or runnable it receives runs on that looper's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to the given looper. */
public class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
