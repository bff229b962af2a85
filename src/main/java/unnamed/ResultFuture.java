/*
 * Each of set, setException and setFuture hands its argument straight to FluentComponent and
 * returns what it returns, adding no behavior.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future completed by calling set, setException or setFuture (Guava's SettableFuture). */
public class ResultFuture<V> extends FluentComponent<V> {
  public ResultFuture() {
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
