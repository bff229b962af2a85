/*
 * Forwards both calls unchanged to FutureChains. transform applies a plain function to the input
 * future's result, and transformAsync applies a function that itself returns a future. Each runs
 * on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Another name for {@link FutureChains}: a step chained onto a future. */
public final class TransformFutures {
  private TransformFutures() {}

  public static <I, O> TaskFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return FutureChains.transform(input, function, executor);
  }

  /**
   * Use this form when the step must wait on further asynchronous work, not just compute a value.
   */
  public static <I, O> TaskFuture<O> transformAsync(ListenableFuture<I> input, FutureFunction<? super I, O> function, Executor executor) {
    return FutureChains.transformAsync(input, function, executor);
  }
}
