/*
 * The four boolean queries tell a caller which accessor holds something: the value, the error or
 * the throwable.
 */
package unnamed;

/** The outcome of an auth token fetch: a failure of one of three kinds (permanent, recoverable, transient). */
public interface AuthTokenOutcome {
  Throwable getException();

  Object getError();

  Object getValue();

  Throwable getThrowable();

  boolean isFailure();

  boolean isAuthError();

  boolean isSuccess();

  boolean isTransient();
}
