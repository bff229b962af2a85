/*
 * Both methods adapt any ListenableFuture through FluentComponent.from, so a ResultFuture is
 * chained directly without an extra wrapper. The chained step is then wrapped in a TaskFuture.
 * Failures of the input reach the output unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Chains a step onto a future, giving a {@link TaskFuture}. */
public final class FutureChains {
  private FutureChains() {}

  public static <I, O> TaskFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return TaskFuture.of(FluentComponent.from(input).transform(function, executor));
  }

  public static <I, O> TaskFuture<O> transformAsync(ListenableFuture<I> input, FutureFunction<? super I, O> function, Executor executor) {
    return TaskFuture.of(FluentComponent.from(input).thenAsync(function, executor));
  }
}
