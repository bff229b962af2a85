package unnamed;

/**
 * Thrown when a json response cannot be converted into the requested type.
 */
public final class JsonResponseException extends Exception {

  /**
   * Used for a failure with no underlying exception.
   */
  public JsonResponseException(String msg) {
    super(msg);
  }

  /**
   * Keeps the original exception as the cause.
   */
  public JsonResponseException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
