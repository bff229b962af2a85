/*
 * Future that adopts another future's outcome through setFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that takes the outcome of another (the SSO-auth plugin's chained futures). */
public class TaskFuture<V> extends ResultFuture<V> {
  public static <V> TaskFuture<V> of(ListenableFuture<V> future) {
    TaskFuture<V> result = new TaskFuture<>();
    // Linked before returning, so callers never see an unlinked TaskFuture.
    result.setFuture(future);
    return result;
  }
}
