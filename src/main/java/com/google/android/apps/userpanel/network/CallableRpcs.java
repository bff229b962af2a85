package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import java.util.concurrent.Callable;

import unnamed.Backoff;
import unnamed.DefaultBackoff;
import unnamed.DirectExecutor;
import unnamed.ImmutableSet;
import unnamed.Predicate;
import unnamed.RetryException;
import unnamed.RetryExceptionHandler;
import unnamed.RetrySleeper;
import unnamed.RetryingCallable;
import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;
import unnamed.UncheckedCallException;

/** Utility class that creates various Callable RPC objects. */
public class CallableRpcs {

  private CallableRpcs() {}

  /**
   * Calls failing with these statuses are not retried by retryPredicate.
   */
  public static final ImmutableSet nonRetryableStatusCodes = ImmutableSet.of(
      RpcStatus.PERMISSION_DENIED,
      RpcStatus.UNAUTHENTICATED);

  private static final Backoff retryBackoff =
      new DefaultBackoff();

  // Retries any exception except a StatusRuntimeException with a non-retryable status.
  private static final Predicate retryPredicate =
      new Predicate<Exception>() {
        @Override
        public final boolean apply(Object input) {
          Exception exception = (Exception) input;
          try {
            // Anything that is not a StatusRuntimeException fails this cast and is treated as
            // retryable.
            StatusRuntimeException ex = (StatusRuntimeException) exception;
            return !nonRetryableStatusCodes.contains(ex.getStatus());
          } catch (ClassCastException e) {
            return true;
          }
        }
      };

  /**
   * Invokes a {@link Callable} and unwraps any exceptions thrown during the call into the
   * appropriate, unchecked types.
   */
  public static Object callAndUnwrap(Callable callable) {
    try {
      return callable.call();
    } catch (StatusRuntimeException e) {
      // Rethrown as-is so it does not get wrapped by the generic Exception handler below.
      throw e;
    } catch (RetryException e) {
      // Unwrap to surface the original exception
      Throwable cause = e.getCause();
      // Nested retry wrappers are peeled off so the innermost cause decides what is thrown.
      while (cause instanceof RetryException) {
        cause = cause.getCause();
      }
      if (cause instanceof StatusRuntimeException) {
        throw (StatusRuntimeException) cause;
      }
      // Wraps the outer RetryException, not the inner cause, when no StatusRuntimeException is found.
      throw new UncheckedCallException(e);
    } catch (Exception e) {
      throw new UncheckedCallException(e);
    }
  }

  /** Returns a configured {@link Callable} where the input {@link Callable} has been wrapped. */
  public static Callable createRetryingCallable(
      Callable callable,
      LifecycleEventsRecorder recorder,
      RetryExceptionHandler retryExceptionHandler,
      String description) {

    RetryExceptionHandler unnecessaryBuilderCall = RetryingCallable.DEFAULT_EXCEPTION_HANDLER;
    retryBackoff.getClass();
    RetrySleeper unnecessaryPredicateCall = RetrySleeper.DEFAULT;
    retryPredicate.getClass();
    // The value 2 is passed as the retry limit to RetryingCallable; it runs on DirectExecutor, so
    // retries block the calling thread.
    RetryingCallable created =
        new RetryingCallable<>(
            unnecessaryPredicateCall,
            DirectExecutor.INSTANCE,
            callable,
            retryBackoff,
            retryPredicate,
            2,
            retryExceptionHandler);
    // The returned callable records success or failure once around the whole retrying call, not
    // once per attempt.
    return new CallableRpcs$2(created, recorder, description);
  }

  /** The names some callers use for createRetryingCallable and callAndUnwrap. */
  public static Callable execute(
      Callable callable,
      LifecycleEventsRecorder recorder,
      RetryExceptionHandler retryExceptionHandler,
      String description) {
    return createRetryingCallable(callable, recorder, retryExceptionHandler, description);
  }

  public static Object await(Callable callable) {
    return callAndUnwrap(callable);
  }
}
