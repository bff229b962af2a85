// Stand-in for Guava's SettableFuture: a ListenableFuture completed by calling set or setException.
package com.google.common.util.concurrent;

public class SettableFuture<V> extends AbstractFuture<V> {
  protected SettableFuture() {
  }

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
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
