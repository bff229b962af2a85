/*
 * Adds listener-based chaining to a future. Each step makes a fresh ResultFuture and registers a
 * listener on this future that runs on the given executor once it is done. The listener reads the
 * outcome through FutureUtils.getDone and completes the new future. A failure or cancellation of
 * this future is copied over through FutureUtils.fail, while a throw from the supplied function
 * becomes the new future's failure. The constructor is package-private, so subclasses live in this
 * package.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** A {@link Component} with chaining (Guava's FluentFuture): transform, thenAsync, catching. */
public abstract class FluentComponent<V> extends BaseFuture<V> implements Component<V> {
  FluentComponent() {
  }

  /**
   * Reuses a ResultFuture as it is rather than wrapping it again; any other future gets a new
   * ResultFuture that follows it through setFuture.
   */
  public static <V> ResultFuture<V> from(ListenableFuture<V> future) {
    if (future instanceof ResultFuture) {
      return (ResultFuture<V>) future;
    }
    ResultFuture<V> result = new ResultFuture<>();
    result.setFuture(future);
    return result;
  }

  /** A future of function(value), run on the executor once this one succeeds; failures pass through. */
  public final <T> ResultFuture<T> transform(Function<? super V, ? extends T> function, Executor executor) {
    ResultFuture<T> result = new ResultFuture<>();
    addListener(() -> {
      V value;
      try {
        // The listener runs only after this future is done, so getDone does not block; a failure
        // arrives as the ExecutionException or CancellationException that fail then unwraps.
        value = FutureUtils.getDone(this);
      } catch (Throwable t) {
        FutureUtils.fail(result, t);
        return;
      }
      try {
        result.set(function.apply(value));
      } catch (Throwable t) {
        result.setException(t);
      }
    }, executor);
    return result;
  }

  /** The same as {@link #transform}. */
  public final <T> ResultFuture<T> then(Function<? super V, ? extends T> function, Executor executor) {
    return transform(function, executor);
  }

  /** A future that ends like the future function(value) returns; failures pass through. */
  public final <T> ResultFuture<T> thenAsync(FutureFunction<? super V, T> function, Executor executor) {
    ResultFuture<T> result = new ResultFuture<>();
    addListener(() -> {
      V value;
      try {
        value = FutureUtils.getDone(this);
      } catch (Throwable t) {
        FutureUtils.fail(result, t);
        return;
      }
      try {
        result.setFuture(function.apply(value));
      } catch (Throwable t) {
        result.setException(t);
      }
    }, executor);
    return result;
  }

  /** Replaces a failure of the given type by fallback(failure); other outcomes pass through. */
  public final <X extends Throwable> ResultFuture<V> catching(
      Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
    ResultFuture<V> result = new ResultFuture<>();
    addListener(() -> {
      try {
        result.set(FutureUtils.getDone(this));
        return;
      } catch (Throwable t) {
        // Unwraps ExecutionException to its cause; a null cause never matches, since
        // isInstance(null) is false, so that failure passes on unchanged.
        Throwable cause = t instanceof ExecutionException ? t.getCause() : t;
        // Cancellation is never handed to the fallback, even when exceptionType is
        // CancellationException or a supertype of it; the result is cancelled instead.
        if (!(t instanceof CancellationException) && exceptionType.isInstance(cause)) {
          try {
            result.set(fallback.apply(exceptionType.cast(cause)));
          } catch (Throwable t2) {
            // A throw from the fallback itself becomes the result's failure.
            result.setException(t2);
          }
        } else {
          FutureUtils.fail(result, t);
        }
      }
    }, executor);
    return result;
  }
}
