/*
 * toParseException carries over only the message; this exception's stack trace is not attached.
 */
package unnamed;

/** A message missing required fields; this runtime keeps none, so it is never thrown by it. */
public class UnfinishedParseException extends RuntimeException {
  public UnfinishedParseException(String message) {
    super(message);
  }

  public final ParseException toParseException() {
    return new ParseException(getMessage());
  }
}
