/*
 * Keeps the owner, request and type for a store update. apply passes the value it receives to
 * GmsTasks.immediate and returns that future, so the chain carries onward the value that was read.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Writes a request into a store once the store's current value is read; gives the value read. */
public final class StoreUpdateFunction implements FutureFunction<Object, Object> {
  private final Object owner;
  private final Object request;
  private final int type;

  public StoreUpdateFunction(Object owner, Object request, int type, Object unused) {
    this.owner = owner;
    this.request = request;
    this.type = type;
  }

  @Override
  public ListenableFuture<Object> apply(Object input) {
    return GmsTasks.immediate(input);
  }
}
