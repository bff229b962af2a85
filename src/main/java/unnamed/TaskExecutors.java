/*
 * Two static executors: one posts runnables to the main looper, and the other runs them on a
 * single worker thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared executors: one posting to the main thread, one background thread. */
public final class TaskExecutors {
  public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
      handler.post(runnable);
    }
  };

  /**
   * There is one thread, so submitted runnables run one at a time in submission order.
   */
  public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

  private TaskExecutors() {}
}
