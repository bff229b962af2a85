/*
 * Builds and combines futures on top of ResultFuture: new ResultFutures are set directly, set from
 * a task run on an executor, or made to follow another future. Results are read through getDone
 * for futures known to be done and await otherwise. Both rethrow an ExecutionException unchecked,
 * and fail and addCallback unwrap it to its cause, so downstream futures see the original failure.
 * Listeners that only forward outcomes run on DirectExecutor2.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future helpers (Guava's Futures; GmsTasks is another name for it). getDone and await throw
 * the future's ExecutionException although they do not declare it.
 */
public class FutureUtils {
  FutureUtils() {
  }

  /** Calls back on the executor once the future is done: onSuccess with its value, else onFailure with the cause. */
  public static <V> void addCallback(
      ListenableFuture<V> future, SuccessFailureListener<? super V> callback, Executor executor) {
    // Fails fast with NullPointerException on a null callback, at the call rather than later on
    // the executor.
    callback.getClass();
    future.addListener(() -> {
      V value;
      try {
        value = getDone(future);
      } catch (Throwable t) {
        // An ExecutionException with no cause, a CancellationException or any other throw is
        // passed on as it is.
        callback.onFailure(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t);
        return;
      }
      callback.onSuccess(value);
    }, executor);
  }

  /** The value of a future that is done; throws IllegalStateException when it is not. */
  public static <V> V getDone(Future<V> future) {
    // Never blocks: a pending future is an error here.
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return await(future);
  }

  /** Waits for the future without being interrupted, and returns its value. */
  public static <V> V await(Future<V> future) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // An interrupt does not end the wait; it is remembered and get is tried again.
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        } catch (ExecutionException e) {
          // The checked ExecutionException is thrown without being declared; callers that catch
          // Throwable receive it as it is.
          throw FutureUtils.<RuntimeException>sneaky(e);
        }
      }
    } finally {
      if (interrupted) {
        // Restores the interrupt flag so code further up still sees the interrupt.
        Thread.currentThread().interrupt();
      }
    }
  }

  /** The same as {@link #await}. */
  public static <V> V awaitResult(Future<V> future) {
    return await(future);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable t) throws T {
    // The cast to T is erased at runtime, which lets a checked exception leave a method that does
    // not declare it.
    throw (T) t;
  }

  /** Completes result with the failure t, as a done future reported it (cause, or cancellation). */
  static void fail(ResultFuture<?> result, Throwable t) {
    if (t instanceof CancellationException) {
      // Passes false, so no interrupt is requested.
      result.cancel(false);
    } else {
      // Unwraps an ExecutionException to the failure it carries; when its cause is null the
      // exception itself is used.
      result.setException(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t);
    }
  }

  public static <V> ResultFuture<V> immediate(V value) {
    ResultFuture<V> result = new ResultFuture<>();
    result.set(value);
    return result;
  }

  public static <V> ResultFuture<V> immediateFuture(V value) {
    return immediate(value);
  }

  public static <V> ResultFuture<V> immediateFailure(Throwable failure) {
    ResultFuture<V> result = new ResultFuture<>();
    result.setException(failure);
    return result;
  }

  public static <V> ResultFuture<V> failed(Throwable failure) {
    return immediateFailure(failure);
  }

  /** A done future of the given value (callers pass metadata consumers to be applied later). */
  public static <V> ResultFuture<V> fromCallable(V value) {
    return immediate(value);
  }

  public static <V> ResultFuture<V> submit(Callable<V> callable, Executor executor) {
    ResultFuture<V> result = new ResultFuture<>();
    executor.execute(() -> {
      // If the result was cancelled before the executor reached the task, the callable is not run.
      if (result.isDone()) {
        return;
      }
      try {
        result.set(callable.call());
      } catch (Throwable t) {
        result.setException(t);
      }
    });
    return result;
  }

  public static ResultFuture<Void> submit(Runnable runnable, Executor executor) {
    // The Runnable form gives a future of null once the runnable returns.
    return submit(() -> {
      runnable.run();
      return null;
    }, executor);
  }

  /** Runs the callable on the executor; the returned future ends like the future it returns. */
  public static <V> ResultFuture<V> submitAsync(Callable<? extends ListenableFuture<V>> callable, Executor executor) {
    ResultFuture<V> result = new ResultFuture<>();
    executor.execute(() -> {
      try {
        result.setFuture(callable.call());
      } catch (Throwable t) {
        // A throw from the callable, before any future exists, fails the result directly.
        result.setException(t);
      }
    });
    return result;
  }

  /** A future that takes the input's outcome but whose cancellation does not cancel the input. */
  public static <V> ResultFuture<V> wrap(ListenableFuture<V> future) {
    ResultFuture<V> result = new ResultFuture<>();
    result.setFuture(future);
    return result;
  }

  public static <V> ResultFuture<V> nonCancelling(ListenableFuture<V> future) {
    return wrap(future);
  }

  /** Ends like the input, or fails with TimeoutException (and cancels the input) when it takes longer. */
  public static <V> ResultFuture<V> withTimeout(
      ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    ResultFuture<V> result = new ResultFuture<>();
    result.setFuture(future);
    // An input that is already done needs no timer.
    if (!result.isDone()) {
      ScheduledFuture<?> timer = scheduler.schedule(() -> {
        // The input is cancelled, with interrupt, only when setException reports that it completed
        // the result. Example: 5 and SECONDS give the message "Timed out after 5 SECONDS".
        if (result.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
          future.cancel(true);
        }
      }, time, unit);
      // Once the result ends in any way, the pending timer is cancelled so it does not fire later.
      result.addListener(() -> timer.cancel(false), DirectExecutor2.INSTANCE);
    }
    return result;
  }

  public static <T> T requireNonNull(T reference) {
    // Returns the reference so that the check can sit inside an expression.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** A future of the inputs' values in order; fails as soon as one input fails. */
  public static <V> ResultFuture<List<V>> allAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
    // The iterable is read once into a list, which fixes the order of the values and of the
    // checks.
    List<ListenableFuture<? extends V>> list = new ArrayList<>();
    for (ListenableFuture<? extends V> future : futures) {
      list.add(future);
    }
    ResultFuture<List<V>> result = new ResultFuture<>();
    for (ListenableFuture<? extends V> future : list) {
      // Each input's own listener fails the result as soon as that input fails, without waiting
      // for the others.
      future.addListener(() -> {
        try {
          getDone(future);
        } catch (Throwable t) {
          fail(result, t);
        }
      }, DirectExecutor2.INSTANCE);
    }
    // Success needs all inputs. Values come in input order, not in finishing order, and no inputs
    // give an empty list at once.
    result.setFuture(new FutureCombiner<List<V>>(list, true).call(() -> {
      List<V> values = new ArrayList<>();
      for (ListenableFuture<? extends V> future : list) {
        values.add(getDone(future));
      }
      return values;
    }, DirectExecutor2.INSTANCE));
    return result;
  }

  @SafeVarargs
  public static <V> ResultFuture<List<V>> allAsList(ListenableFuture<? extends V>... futures) {
    return allAsList(Arrays.asList(futures));
  }

  public static <V> FutureCombiner<V> whenAllComplete(Iterable<? extends ListenableFuture<?>> futures) {
    // The iterable forms copy their input, so later changes to it are not seen; the varargs forms
    // keep a list view backed by the array passed.
    return new FutureCombiner<V>(toFutureList(futures), false);
  }

  public static <V> FutureCombiner<V> whenAllComplete(ListenableFuture<?>... futures) {
    return new FutureCombiner<V>(Arrays.asList(futures), false);
  }

  public static <V> FutureCombiner<V> whenAllSucceed(Iterable<? extends ListenableFuture<?>> futures) {
    return new FutureCombiner<V>(toFutureList(futures), true);
  }

  public static <V> FutureCombiner<V> whenAllSucceed(ListenableFuture<?>... futures) {
    return new FutureCombiner<V>(Arrays.asList(futures), true);
  }

  /** The same as {@link #whenAllSucceed(ListenableFuture[])}. */
  public static <V> FutureCombiner<V> allOf(ListenableFuture<?>... futures) {
    return whenAllSucceed(futures);
  }

  private static List<ListenableFuture<?>> toFutureList(Iterable<? extends ListenableFuture<?>> futures) {
    List<ListenableFuture<?>> list = new ArrayList<>();
    for (ListenableFuture<?> future : futures) {
      list.add(future);
    }
    return list;
  }

  public static List<Integer> toList(int[] values) {
    // Boxes each value in order; an empty array gives an empty list.
    List<Integer> list = new ArrayList<>(values.length);
    for (int value : values) {
      list.add(value);
    }
    return list;
  }

  public static int[] toIntArray(Collection<? extends Number> values) {
    int[] array = new int[values.size()];
    int i = 0;
    for (Number value : values) {
      // intValue narrows: a Double 2.9 becomes 2, and a Long above the int range keeps only its
      // low 32 bits.
      array[i++] = value.intValue();
    }
    return array;
  }
}
