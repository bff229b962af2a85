/*
 * getError returns the exception only when isFailure is true, and null otherwise. getThrowable
 * calls getException without that check, and getValue is always null.
 */
package unnamed;

/** The shared answers of AuthTokenOutcome: a failure has no value, and its error and throwable are its exception. */
public final class ResultUtils {
  private ResultUtils() {}

  public static Object getError(AuthTokenOutcome outcome) {
    return outcome.isFailure() ? outcome.getException() : null;
  }

  public static Object getValue(AuthTokenOutcome outcome) {
    return null;
  }

  public static Throwable getThrowable(AuthTokenOutcome outcome) {
    return outcome.getException();
  }
}
