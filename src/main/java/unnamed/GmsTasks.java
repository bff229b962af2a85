/*
 * Gives FutureUtils.submit two more names. Both submitOn and submitTask pass the callable and
 * executor straight through and return its ResultFuture unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Another name for {@link FutureUtils} (future helpers), with the submit names its callers use. */
public final class GmsTasks extends FutureUtils {
  /**
   * Private, so the class serves only through its static methods.
   */
  private GmsTasks() {
  }

  public static <V> ResultFuture<V> submitOn(Callable<V> callable, Executor executor) {
    return submit(callable, executor);
  }

  public static <V> ResultFuture<V> submitTask(Callable<V> callable, Executor executor) {
    return submit(callable, executor);
  }
}
