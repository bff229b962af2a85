// Stand-in for the retry library's exception handler: told of every failed attempt.
package unnamed;

public interface RetryExceptionHandler {
  void a(Throwable error, int attempt, long delayMillis);
}
