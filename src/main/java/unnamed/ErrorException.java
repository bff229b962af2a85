/*
 * A checked exception that carries a category and a reason alongside its message; both fields are
 * fixed at construction.
 */
package unnamed;

/** A failure of the WebView signal collector: a category, a reason and an optional message. */
public final class ErrorException extends Exception {
  public final ErrorCategory category;
  public final ErrorReason reason;

  public ErrorException(ErrorCategory category, ErrorReason reason) {
    // Leaves the message null, so getMessage returns null for errors made this way.
    this(category, reason, null);
  }

  public ErrorException(ErrorCategory category, ErrorReason reason, String message) {
    super(message);
    this.category = category;
    this.reason = reason;
  }
}
