/*
 * Unchecked, so callers need not declare it; the message is its only detail.
 */
package unnamed;

/** Thrown when a value fails a check, e.g. a panelist id that is not in the household. */
public class ValidationException extends RuntimeException {
  public ValidationException(String message) {
    super(message);
  }
}
