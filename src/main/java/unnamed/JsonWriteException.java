/*
 * An unchecked wrapper that keeps the cause of a failed JSON operation.
 */
package unnamed;

/** An I/O failure while reading or writing JSON. */
public class JsonWriteException extends RuntimeException {
  public JsonWriteException(Throwable cause) {
    super(cause);
  }
}
