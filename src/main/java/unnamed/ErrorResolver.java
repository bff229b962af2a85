/*
 * Keeps an ErrorException as it is and replaces any other exception, null included, with the
 * fallback passed in.
 */
package unnamed;

/** Picks the error to report for an exception of the signal collector. */
public final class ErrorResolver {
  private ErrorResolver() {}

  /** The exception itself when it is already an ErrorException, else the given fallback. */
  public static ErrorException resolve(Exception e, ErrorException fallback) {
    return e instanceof ErrorException ? (ErrorException) e : fallback;
  }
}
