/*
 * A throw from apply becomes the failure of thenAsync's result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns an input into a future of the output (Guava's AsyncFunction). */
public interface FutureFunction<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}
