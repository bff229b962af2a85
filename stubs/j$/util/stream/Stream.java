// Stand-in for the desugared j$.util.stream.Stream: wraps a java.util.stream.Stream; findFirst gives a j$.util.Optional.
package j$.util.stream;

import j$.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Stream<T> {
  private final java.util.stream.Stream<T> delegate;

  public Stream(java.util.stream.Stream<T> delegate) {
    this.delegate = delegate;
  }

  public Stream<T> filter(Predicate<? super T> predicate) {
    return new Stream<T>(delegate.filter(predicate));
  }

  public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
    return new Stream<R>(delegate.map(mapper));
  }

  public Optional<T> findFirst() {
    return Optional.wrap(delegate.findFirst());
  }

  public boolean anyMatch(Predicate<? super T> predicate) {
    return delegate.anyMatch(predicate);
  }

  public long count() {
    return delegate.count();
  }
}
