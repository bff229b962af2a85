/*
 * Single default executor that hands task callbacks to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where task listeners run by default: the main thread. */
public final class TaskCallbackExecutors {
  public static final Executor defaultExecutor = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      // Always posts, even from the main thread, so a callback never runs inline.
      handler.post(command);
    }
  };

  private TaskCallbackExecutors() {}
}
