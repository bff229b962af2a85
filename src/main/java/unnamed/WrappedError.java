/*
 * Checked exception; code holds the numeric kind and getCause the wrapped throwable.
 */
package unnamed;

/** A failure with a numeric code wrapping its cause. */
public final class WrappedError extends Exception {
  public final int code;

  public WrappedError(int code, Throwable cause) {
    super(cause);
    this.code = code;
  }
}
