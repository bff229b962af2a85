// Stand-in for AndroidX WorkManager's ListenableWorker.Result: the outcome of one worker run.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class WorkResult {
  public static final WorkResult SUCCESS = new WorkResult("SUCCESS");
  public static final WorkResult FAILURE = new WorkResult("FAILURE");
  public static final WorkResult RETRY = new WorkResult("RETRY");

  private final String name;

  /** SuccessResult and RetryResult are the ads workers' names of SUCCESS and RETRY. */
  protected WorkResult(String name) {
    this.name = name;
  }

  /** The same name also holds the Handler maker that MainThreadExecutor calls: a Handler on the given Looper. */
  public static Handler createHandler(Looper looper) {
    return new Handler(looper);
  }

  @Override
  public String toString() {
    // Only the name here; WorkManager's Success and Failure also print their output data.
    return name;
  }
}
