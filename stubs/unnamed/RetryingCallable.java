// Stand-in for the retry library's RetryingCallable: calls again on retryable failures, up to a limit.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RetryingCallable<T> implements Callable<T> {
  public static final RetryExceptionHandler DEFAULT_EXCEPTION_HANDLER = (e, attempt, delay) -> {};

  private final RetrySleeper sleeper;
  private final Executor executor;
  private final Callable<T> callable;
  private final Backoff backoff;
  private final Predicate retryPredicate;
  private final int maxRetries;
  private final RetryExceptionHandler exceptionHandler;

  public RetryingCallable(
      RetrySleeper sleeper,
      Executor executor,
      Callable<T> callable,
      Backoff backoff,
      Predicate retryPredicate,
      int maxRetries,
      RetryExceptionHandler exceptionHandler) {
    this.sleeper = sleeper;
    this.executor = executor;
    this.callable = callable;
    this.backoff = backoff;
    this.retryPredicate = retryPredicate;
    this.maxRetries = maxRetries;
    this.exceptionHandler = exceptionHandler;
  }

  /** Each attempt runs on the executor; the handler sees every failure. */
  @Override
  public T call() throws RetryException {
    for (int attempt = 1; ; attempt++) {
      Object[] result = new Object[1];
      Exception[] failure = new Exception[1];
      executor.execute(
          () -> {
            try {
              result[0] = callable.call();
            } catch (Exception e) {
              failure[0] = e;
            }
          });
      if (failure[0] == null) {
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
      }
      boolean retry = attempt <= maxRetries && retryPredicate.apply(failure[0]);
      long delay = retry ? backoff.delayMillis(attempt) : 0L;
      exceptionHandler.a(failure[0], attempt, delay);
      if (!retry) {
        throw new RetryException(failure[0]);
      }
      try {
        sleeper.sleep(delay);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new RetryException(failure[0]);
      }
    }
  }
}
